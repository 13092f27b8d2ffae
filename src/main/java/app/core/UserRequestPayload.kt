package app.core

import o.UserProfileCacheDiskCache1
import org.json.JSONObject

/**
 * The constructor is private, so instances come only from the builder.
 */
internal class UserRequestPayload private constructor(
    private val userId: String?,
    private val feed: Boolean?,
    private val triggers: Boolean?,
    private val config: SessionConfigJson?
) : UserProfileCacheDiskCache1<Any>, ApiPayload {

    class UserRequestPayloadBuilder(
        var userId: String? = null,
        var containsRespondWithFeed: Boolean? = null,
        var containsRespondWithTriggers: Boolean? = null,
        var outboundConfigParams: SessionConfigJson? = null
    ) {

        /**
         * The builder only ever sets true, but a false set through the property is still written
         * and counts as present.
         */
        fun withFeed() = apply { this.containsRespondWithFeed = true }
        fun withTriggers() = apply { this.containsRespondWithTriggers = true }
        fun withConfig(outboundConfigParams: SessionConfigJson) = apply { this.outboundConfigParams = outboundConfigParams }
        fun withUserId(userId: String?) = apply { this.userId = userId }
        fun build() = UserRequestPayload(userId, containsRespondWithFeed, containsRespondWithTriggers, outboundConfigParams)
    }

    /**
     * The order of checks matters. With no feed or triggers, a config decides even when user_id is
     * present. Example: {"user_id":"a"} alone is empty. {"feed":true} alone is not.
     */
    override fun isEmpty(): Boolean {
        val jsonObject = toJsonObject()
        return when {
            // If the jsonObject is purely empty, then it's empty
            jsonObject.length() == 0 -> true
            // Without feed or triggers, the config decides whether the payload is empty
            feed == null && triggers == null && config != null -> config.isEmpty()
            // If the jsonObject only has the user Id, then it's empty
            jsonObject.length() == 1 -> jsonObject.has(USER_ID_KEY)

            // If the jsonObject is non-empty and not just the user id, then it's not empty
            else -> false
        }
    }

    /**
     * Converts the [UserRequestPayload] to a [JSONObject].
     */
    override fun forJsonPut(): Any {
        return toJsonObject()
    }

    /**
     * Converts the [UserRequestPayload] to a [JSONObject].
     */
    fun toJsonObject(): JSONObject {
        return JSONObject().apply {
            // An empty user id is left out, matching hasUserId.
            if (!userId.isNullOrEmpty()) {
                put(USER_ID_KEY, userId)
            }
            feed?.let { put(FEED_KEY, it) }
            triggers?.let { put(TRIGGERS_KEY, it) }
            config?.let { config ->
                put(CONFIG_KEY, config.toJsonObject())
            }
        }
    }

    fun hasUserId() = !userId.isNullOrEmpty()
    fun hasTriggers() = triggers != null
    fun hasFeed() = feed != null

    companion object {
        private const val USER_ID_KEY = "user_id"
        private const val FEED_KEY = "feed"
        private const val TRIGGERS_KEY = "triggers"
        private const val CONFIG_KEY = "config"
    }
}
