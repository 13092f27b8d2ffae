/*
 * Builds an optional-field JSON payload carrying a user id, feed and trigger flags, and config
 * parameters. Values are gathered in the Builder, through plain setters or chainable with*
 * methods, and build() freezes them into an IdentifyUserPayload. toJson writes only the fields
 * that are set, and isEmpty judges emptiness from that JSON.
 */
package app.core

import org.json.JSONObject
import support.JsonPuttable

class IdentifyUserPayload private constructor(
    private val userId: String?,
    private val feedEnabled: Boolean?,
    private val triggersEnabled: Boolean?,
    private val configParams: ConfigTimeData?
) : JsonPuttable<Any?>, JsonPayload {
    /**
     * A payload with only a user id counts as empty, e.g. userId "u1" gives {"user_id":"u1"}, one
     * key, so true. When both flags are null but config is set, the answer comes from
     * configParams.isEmpty() even if a user id is present. Any other single key, or two or more
     * keys, gives false.
     */
    override val isEmpty: Boolean
        get() {
            val json = toJson()
            if (json.length() == 0) {
                return true
            }
            if (feedEnabled == null && triggersEnabled == null && configParams != null) {
                return configParams.isEmpty()
            }
            if (json.length() == 1) {
                return json.has("user_id")
            }
            return false
        }

    override fun forJsonPut(): Any = toJson()

    fun toJson() = JSONObject().apply {
        // An empty string is omitted like null, matching hasUserId.
        if (!userId.isNullOrEmpty()) {
            put("user_id", userId)
        }
        if (feedEnabled != null) {
            put("feed", feedEnabled)
        }
        if (triggersEnabled != null) {
            put("triggers", triggersEnabled)
        }
        if (configParams != null) {
            put("config", configParams.toJsonObject())
        }
    }

    fun hasFeed() = feedEnabled != null
    fun hasTriggers() = triggersEnabled != null
    fun hasUserId() = !userId.isNullOrEmpty()

    class Builder(
        private var userId: String? = null,
        private var respondWithFeed: Boolean? = null,
        private var respondWithTriggers: Boolean? = null,
        private var outboundConfigParams: ConfigTimeData? = null
    ) {
        // build does not reset the builder, so further setter calls and builds start from the
        // values already set.
        fun build() = IdentifyUserPayload(userId, respondWithFeed, respondWithTriggers, outboundConfigParams)

        fun setUserId(userId: String?) {
            this.userId = userId
        }

        fun setRespondWithTriggers(respondWithTriggers: Boolean?) {
            this.respondWithTriggers = respondWithTriggers
        }

        // The with* methods return the builder for chaining, while the set* methods return
        // nothing.
        fun withRespondWithTriggers() = apply { setRespondWithTriggers(true) }

        fun setRespondWithFeed(respondWithFeed: Boolean?) {
            this.respondWithFeed = respondWithFeed
        }

        fun setConfigParams(configParams: ConfigTimeData?) {
            outboundConfigParams = configParams
        }

        fun withConfigParams(outboundConfigParams: ConfigTimeData) = apply { setConfigParams(outboundConfigParams) }

        fun withUserId(userId: String?) = apply { setUserId(userId) }

        fun withRespondWithFeed() = apply { setRespondWithFeed(true) }
    }
}
