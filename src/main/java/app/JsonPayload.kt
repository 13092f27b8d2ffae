package app

import com.segment.analytics.Properties
import org.json.JSONObject

/**
 * Analytics properties read from a JSON object string: each top-level key with its value. A null
 * string gives no properties (ReservationRepository passes the reservation's JSON, RequestSerializer
 * an encoded properties string).
 */
class JsonPayload(private val json: String?) : PropertiesHolder {
    override val properties: Properties
        get() = Properties().apply {
            json?.let { text ->
                val jsonObject = JSONObject(text)
                jsonObject.keys().forEach { key -> put(key, jsonObject.get(key)) }
            }
        }
}
