package app

/** What a [SubscriptionSource] emits to once subscribed. */
interface SubscriptionEmitter
