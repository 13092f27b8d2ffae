/*
 * Reports a geofence event to the "geofence/report" path under urlBase. The payload is the base
 * request payload plus a "geofence_event" entry, and the response handler only logs.
 */
package app.core

import org.json.JSONException
import org.json.JSONObject
import support.SdkLogger

internal class GeofenceReportRequest(
    urlBase: String,
    private val geofenceEvent: SdkEvent
) : ApiRequest(HttpRequestConfig("${urlBase}geofence/report")) {

    companion object;

    override var isComplete: Boolean = false

    override fun handleResponse(
        externalPublisher: EventPublisher,
        apiResponse: ApiResponse?
    ) {
        SdkLogger.log(this) { "GeofenceReportRequest executed successfully." }
    }

    override fun getPayload(): JSONObject? {
        // If the parent produces no payload, no request body is built.
        val requestJson = super.getPayload() ?: return null
        try {
            requestJson.apply {
                put("geofence_event", geofenceEvent.forJsonPut())
            }

            return requestJson
        } catch (e: JSONException) {
            SdkLogger.log(this, SdkLogger.Priority.W, e) {
                "Experienced JSONException while creating geofence report request. Returning null."
            }
            return null
        }
    }
}
