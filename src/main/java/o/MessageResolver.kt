/*
 * Maps a BillingPeriod to the message a PeriodVariant holds for it. resolveMessage is the public
 * entry point and hands the work to the private resolve extension, which returns monthly() for a
 * Monthly period and annually() for any other period.
 */
@file:JvmName("MessageResolver")

package o

import kotlin.NoWhenBranchMatchedException

private var cancelCounter = 0
private var valueCounter = 1

fun resolveMessage(variant: PeriodVariant, period: BillingPeriod): PeriodMessage {
    val i = cancelCounter + 13
    valueCounter = i % 128
    val i2 = i % 2
    val partMessage = variant.resolve(period)
    val i3 = cancelCounter + 13
    valueCounter = i3 % 128
    val i4 = i3 % 2
    return partMessage
}

/**
 * Any period other than BillingPeriod.Monthly skips both checks and falls through to annually().
 * Monthly returns monthly() from the even branch.
 */
private fun PeriodVariant.resolve(period: BillingPeriod): PeriodMessage {
    val i = valueCounter + 117
    cancelCounter = i % 128
    if (i % 2 == 0) {
        if (period == BillingPeriod.Monthly) {
            return monthly()
        }
    } else if (period == BillingPeriod.Monthly) {
        // Not reached: valueCounter always stays odd here.
        throw NoWhenBranchMatchedException()
    }
    val i2 = valueCounter + 35
    cancelCounter = i2 % 128
    val i3 = i2 % 2
    return annually()
}
