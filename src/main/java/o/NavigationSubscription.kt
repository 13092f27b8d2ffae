package o

/**
 * A route pattern that a [SubscriptionMatcher] checks topics against.
 */
interface NavigationSubscription {
    val pattern: Regex
}
