/*
 * Reports purchase, restore and auto-link subscription outcomes to an analytics tracker as named
 * events. After each successful outcome, it also passes the validated subscription to
 * store.cancel. The failed and initiated paths only track events.
 */
package app

import com.calmevan.billing.core.receiptvalidation.model.ValidatedSubscription
import com.raltabex.protecteddto.membership.tiers.TierType
import o.AppEventDiskStore
import shared.AnalyticsTracker as SimpleModule

class SubscriptionEventTracker @InjectConstructor constructor(
    private val tracker: SimpleModule,
    private val store: AppEventDiskStore
) {
    fun onSubscriptionPurchased(subscription: ValidatedSubscription) {
        // "Order Completed" is sent for every purchase, trial or not, before the more specific
        // event.
        track("Order Completed")
        if (subscription.isTrial) {
            track("Free Trial Started")
            // A trial also gets an event for its tier. A null tier, or any tier other than
            // APP_PLUS or APP_ONE, adds nothing.
            trackTrialStarted(subscription.tierType)
        } else {
            track("Subscription Started")
        }
        // This runs only after all purchase events have been tracked.
        store.cancel(subscription)
    }

    private fun trackTrialStarted(tier: TierType?) {
        when (tier) {
            TierType.APP_PLUS -> track("Free Trial Started App Plus")
            TierType.APP_ONE -> track("Free Trial Started App One")
            else -> Unit
        }
    }

    fun onRestorePurchaseInitiated() {
        track("Restore Purchase Initiated")
    }

    fun onRestorePurchaseFailed() {
        track("Restore Purchase Failed")
    }

    fun onRestorePurchaseSucceeded(subscription: ValidatedSubscription) {
        track("Restore Purchase Succeeded")
        store.cancel(subscription)
    }

    fun onAutoLinkedSubscriptionInitiated() {
        track("Auto Linked Subscription Initiated")
    }

    fun onAutoLinkedSubscriptionFailed() {
        track("Auto Linked Subscription Failed")
    }

    fun onAutoLinkedSubscriptionSucceeded(subscription: ValidatedSubscription) {
        track("Auto Linked Subscription Succeeded")
        store.cancel(subscription)
    }

    private fun track(name: String) {
        // Every event goes through here as a NamedEvent built from the name alone.
        tracker.trackEvent(NamedEvent(name))
    }
}
