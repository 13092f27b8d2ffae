/*
 * Subscription states that serialize to JSON as lowercase strings: forJsonPut returns
 * toJsonString, so SUBSCRIBED becomes "subscribed".
 */
package app.core

import shared.JsonPuttable

enum class SubscriptionState : JsonPuttable {
    SUBSCRIBED,
    UNSUBSCRIBED;

    override fun forJsonPut(): Any {
        return toJsonString
    }

    val toJsonString: String
    get() = when (this) {
        SUBSCRIBED -> {
            "subscribed"
        }
        UNSUBSCRIBED -> {
            "unsubscribed"
        }
    }
}
