/*
 * Wraps a config time and a start-based flag as an API payload; serialization writes only the
 * config time, while the flag only sets isSessionEndBased.
 */
package app.core

import org.json.JSONObject
import common.JsonSerializable

/**
 * Session config payload that serializes the config time.
 */
class SessionConfigJson(
    private val configTimeMillis: Long,
    private val sessionStartBased: Boolean,
) : JsonSerializable, ApiPayload {
    /**
     * Each call builds a new JSONObject through toJsonObject.
     */
    override fun forJsonPut(): Any = toJsonObject()

    fun toJsonObject(): JSONObject {
        val json = JSONObject()
        json.put("config_time", configTimeMillis)
        return json
    }

    override val isSessionEndBased: Boolean
        get() = !sessionStartBased

    companion object
}
