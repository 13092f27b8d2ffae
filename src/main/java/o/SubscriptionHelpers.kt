/*
 * Helpers over the subscription DTOs: they test activity, ownership and trial status, map a
 * subscription to a tier and to display labels, and pick one subscription by sorting and taking
 * the first element. The picking functions return null when the input is empty or filtered to
 * nothing. The preference sort at the end builds on isOwnedBy and isTrialDigital.
 */
package o

import com.calmevan.subscriptions.dto.BillingFrequency
import com.calmevan.subscriptions.dto.BillingType
import com.calmevan.subscriptions.dto.Subscription
import com.calmevan.subscriptions.dto.SubscriptionType
import com.calmevan.subscriptions.dto.Subscriptions
import com.calmevan.subscriptions.dto.ownedSubscriptions
import com.calmevan.subscriptions.dto.sharedSubscriptions
import com.raltabex.protecteddto.membership.tiers.TierType

/**
 * False when both lists are empty or nothing in either is active.
 */
fun Subscriptions.hasActiveSubscription(): Boolean {
    return subscriptions.any { it.isActive } || shareds.any { it.isActive }
}

fun Subscription.isTrialDigital(): Boolean {
    return this is Subscription.Digital && billingType == BillingType.TRIAL
}

fun Subscription.isOwnedBy(ownerId: String): Boolean {
    val o = this.owner
    return ownerId == o.id
}

/**
 * Non-digital entries are dropped before sorting, so a list holding only Hardware yields null.
 */
fun List<Subscription>.firstDigital(): Subscription.Digital? {
    return (this.filterIsInstance<Subscription.Digital>().sortedWith(DigitalSubscriptionComparator()).firstOrNull())
}

/**
 * Shared subscriptions are read only when no owned one is active, so any active owned entry wins
 * over every shared one.
 */
fun Subscriptions.firstOwnedOrShared(): Subscription? {
    val activeOwned = this.ownedSubscriptions().filter { it.isActive }
    val owned = activeOwned.sortedWith(ActiveSubscriptionComparator()).firstOrNull()
    if (owned != null) return owned
    val activeShared = this.sharedSubscriptions().filter { it.isActive }
    val sharedSub = activeShared.sortedWith(ActiveSubscriptionComparator()).firstOrNull()
    return sharedSub
}

/**
 * A Digital with a null tierType falls back to UNKNOWN; COMMERCIAL and CONSUMER hardware both give
 * HARDWARE.
 */
fun Subscription.tierTypeOf(): TierType {
    return when (this) {
        is Subscription.Digital -> this.tierType ?: TierType.UNKNOWN
        is Subscription.Hardware -> {
            when (subscriptionType) {
                SubscriptionType.COMMERCIAL -> TierType.HARDWARE
                SubscriptionType.CONSUMER -> TierType.HARDWARE
                SubscriptionType.GUIDE -> TierType.GUIDE
                SubscriptionType.UNKNOWN -> TierType.UNKNOWN
                else -> TierType.UNKNOWN
            }
        }
    }
}

/**
 * Callable on null: gives false for null, for a null or empty sharedUserSet, or when inactive.
 */
fun Subscription?.isActiveWithSharedUsers(): Boolean {
    return this != null && !this.sharedUserSet.isNullOrEmpty() && isActive
}

/**
 * Checks run in order and the first match wins. A Hardware of GUIDE type gets the consumer label.
 * A Hardware of any other type without PRE_DELIVERY billing falls through to "Digital Membership
 * Monthly".
 */
fun Subscription.subscriptionLabelOf(): String {
    return if (this is Subscription.Hardware && subscriptionType == SubscriptionType.COMMERCIAL) {
        "Commercial Membership"
    } else {
        if (this is Subscription.Hardware && (subscriptionType == SubscriptionType.CONSUMER || subscriptionType == SubscriptionType.GUIDE)) {
            "Consumer Membership"
        } else {
            if (billingType == BillingType.PRE_DELIVERY) {
                "Pre Delivery Free Trial"
            } else {
                if (this is Subscription.Digital && tierType == TierType.APP_ONE) {
                    if (isTrial) {
                        "App One Free Trial"
                    } else {
                        "App One"
                    }
                } else {
                    if (this is Subscription.Digital && tierType == TierType.APP_PLUS) {
                        if (!isTrial) {
                            "App Plus"
                        } else {
                            "App Plus Free Trial"
                        }
                    } else {
                        if (this is Subscription.Digital && isTrial) {
                            "Digital Membership Free Trial"
                        } else {
                            "Digital Membership Monthly"
                        }
                    }
                }
            }
        }
    }
}

fun BillingFrequency.frequencyLabelOf(): String {
    return when (this) {
        BillingFrequency.MONTHLY -> "Monthly"
        BillingFrequency.ANNUAL -> "Annual"
    }
}

// Active first, then owned by ownerId, non-trial before trial digital, hardware, highest cost.
fun List<Subscription>.pickPreferredSubscription(ownerId: String): Subscription? {
    // Each key only breaks ties left by the one before it. False sorts before true, so thenBy puts
    // non-trial entries first. For example, two active owned non-trial Hardware entries at 999 and
    // 1999 cents give the 1999 one.
    return this.sortedWith(compareByDescending<Subscription> { it.isActive }.thenByDescending { it.isOwnedBy(ownerId) }.thenBy { it.isTrialDigital() }.thenByDescending { it is Subscription.Hardware }.thenByDescending { it.costInCents }).firstOrNull()
}
