package o

import com.calmevan.navigation.common.NavigationSource

abstract class SubscriptionMatcher {

    /**
     * Checks the provided [topic] against the pattern of each subscription.
     *
     * @param topic The value that the subscriptions are checked against.
     * @return `true` if any pattern matches the provided [topic], otherwise `false`.
     */
    fun matchesAnyTopic(topic: String): Boolean =
        subscriptions().any { it.pattern.matches(topic) }

    /**
     * If this list is empty, matchesAnyTopic always returns false.
     */
    abstract fun subscriptions(): List<NavigationSubscription>
    abstract fun navigate(route: String, source: NavigationSource)
}
