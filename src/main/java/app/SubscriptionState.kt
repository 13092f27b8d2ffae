/*
 * Immutable value pairing a Subscriptions object with a Boolean flag; equality compares both
 * fields.
 */
package app

import com.calmevan.subscriptions.dto.Subscriptions

data class SubscriptionState(
    val subscriptions: Subscriptions,
    val flag: Boolean
)
