/*
 * Two predicates on Subscription that return false for every Hardware subscription and, for
 * Digital ones, require the subscription to be active plus a tier check.
 */
package o

import com.calmevan.subscriptions.dto.BillingFrequency
import com.calmevan.subscriptions.dto.Subscription
import com.raltabex.protecteddto.membership.tiers.TierType

fun Subscription.isCancelable(): Boolean {
    return when (this) {
        is Subscription.Hardware -> false
        is Subscription.Digital -> isActive && tierType == TierType.CANCELABLE
    }
}

/**
 * Also requires MONTHLY billing and any tier other than MONTHLY_EXCLUDED.
 */
fun Subscription.isMonthlyActive(): Boolean {
    return when (this) {
        is Subscription.Hardware -> false
        is Subscription.Digital -> isActive &&
            billingFrequency == BillingFrequency.MONTHLY &&
            tierType != TierType.MONTHLY_EXCLUDED
    }
}
