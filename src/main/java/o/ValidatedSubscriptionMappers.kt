/*
 * Maps a validated subscription into two other models. toConstants keeps only the subscription and
 * user ids. toDigitalSubscription copies fourteen fields into a Subscription.Digital.
 */
package o

import com.calmevan.billing.core.receiptvalidation.model.ValidatedSubscription
import com.calmevan.subscriptions.dto.Subscription

private var BillingConstantsCounter = 0

private var DigitalCounter = 1

fun ValidatedSubscription.toConstants(): ByteConstants {
    val i = 2 % 2
    // Only subscriptionId and userId are carried over; every other field of the validated
    // subscription is dropped.
    val constants = ByteConstants(this.subscriptionId, this.userId)
    val i11 = BillingConstantsCounter + 43
    DigitalCounter = i11 % 128
    val i12 = i11 % 2
    return constants
}

fun ValidatedSubscription.toDigitalSubscription(): Subscription.Digital {
    val i = 2 % 2
    // The arguments are positional, so their order must match Subscription.Digital's constructor.
    // Swapping two fields of the same type would still compile but put values in the wrong fields.
    val digital = Subscription.Digital(
            this.subscriptionId,
            this.name,
            this.owner,
            this.isActive,
            this.costInCents,
            this.currencyCode,
            this.sharedUserSet,
            this.userId,
            this.isTrial,
            this.expirationDate,
            this.billingType,
            this.platform,
            this.billingFrequency,
            this.tierType,
    )
    val i12 = DigitalCounter + 101
    BillingConstantsCounter = i12 % 128
    val i13 = i12 % 2
    return digital
}
