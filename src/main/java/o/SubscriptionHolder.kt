package o

import com.calmevan.subscriptions.dto.Subscriptions

/**
 * The member's subscriptions as loaded, with whether they came from the cache (true) or from a
 * fresh fetch (false).
 */
data class SubscriptionHolder(val subscriptions: Subscriptions, val fromCache: Boolean)
