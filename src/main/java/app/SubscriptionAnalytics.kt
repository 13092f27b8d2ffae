/*
 * Turns subscription flow outcomes (order completion, purchase restore and auto-link) into named
 * analytics events. A single private helper wraps each name as a NamedEvent and sends it to the
 * tracker. Each success path records its events before handing the validated subscription to the
 * listener. Initiations and failures only record an event.
 */
package app

import com.calmevan.billing.core.receiptvalidation.model.ValidatedSubscription
import com.raltabex.protecteddto.membership.tiers.TierType

public class SubscriptionAnalytics @InjectConstructor constructor(
    private val tracker: AnalyticsTracker,
    private val listener: SubscriptionListener
) {

    /**
     * Tracks "Order Completed" first, then either the trial or the paid start event, so a trial
     * order records two or three events before the listener is notified.
     */
    fun onOrderCompleted(subscription: ValidatedSubscription) {
        trackEvent("Order Completed")
        if (subscription.isTrial) {
            trackEvent("Free Trial Started")
            trackFreeTrialStarted(subscription.tierType)
        } else {
            trackEvent("Subscription Started")
        }
        listener.onSubscription(subscription)
    }

    private fun trackFreeTrialStarted(tierType: TierType?) {
        // A null tier, or any tier other than PLUS or ONE, adds no tier-specific event.
        when (tierType) {
            TierType.PLUS -> trackEvent("Free Trial Started App Plus")
            TierType.ONE -> trackEvent("Free Trial Started App One")
            else -> Unit
        }
    }

    /**
     * Analytics for restoring purchased subscription flow.
     */
    fun onRestorePurchaseInitiated() {
        trackEvent("Restore Purchase Initiated")
    }

    fun onRestorePurchaseFailed() {
        trackEvent("Restore Purchase Failed")
    }

    /**
     * This notifies the listener just as a completed order does, so restored subscriptions reach
     * it through the same callback.
     */
    fun onRestorePurchaseSucceeded(subscription: ValidatedSubscription) {
        trackEvent("Restore Purchase Succeeded")
        listener.onSubscription(subscription)
    }

    /**
     * Analytics for autolink purchased subscription.
     */
    fun onAutoLinkInitiated() {
        trackEvent("Auto Linked Subscription Initiated")
    }

    fun onAutoLinkFailed() {
        trackEvent("Auto Linked Subscription Failed")
    }

    fun onAutoLinkSucceeded(subscription: ValidatedSubscription) {
        trackEvent("Auto Linked Subscription Succeeded")
        listener.onSubscription(subscription)
    }

    private fun trackEvent(name: String) {
        tracker.trackEvent(NamedEvent(name))
    }

}
