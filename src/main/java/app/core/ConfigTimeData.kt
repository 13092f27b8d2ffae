/*
 * Carries a config time as a sendable JSON payload with one key, config_time.
 */
package app.core

import org.json.JSONObject
import sdk.Sendable

class ConfigTimeData(
    private val configTime: Long,
    private val optedOut: Boolean,
) : Sendable, JsonPayload {
    override fun shouldSend(): Boolean = !optedOut

    /**
     * Builds a new JSONObject on every call.
     */
    override fun forJsonPut(): Any = toJsonObject()

    fun toJsonObject(): JSONObject {
        val json = JSONObject()
        json.put("config_time", configTime)
        return json
    }
}
