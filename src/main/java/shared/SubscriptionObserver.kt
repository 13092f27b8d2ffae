package shared

/** Starts watching the user's subscriptions (the select-subscription screen calls it when shown). */
interface SubscriptionObserver {
    fun observeSubscriptions()
}
