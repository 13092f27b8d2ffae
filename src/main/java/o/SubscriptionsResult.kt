package o

/** The loaded subscriptions with whether they came from the cache: the same holder as [SubscriptionHolder]. */
typealias SubscriptionsResult = SubscriptionHolder
