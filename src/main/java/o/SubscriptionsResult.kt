package o

import com.calmevan.subscriptions.dto.Subscriptions

/**
 * Loaded subscriptions, with whether they were served from the cache (true) or freshly fetched.
 */
data class SubscriptionsResult(
    val subscriptions: Subscriptions,
    val fromCache: Boolean,
)
