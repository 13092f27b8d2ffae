/*
 * Reports a failed HTTP response as one tracked event holding its URL, code and message, plus the
 * network response or an empty string when absent.
 */
package app

import okhttp3.Response

internal class AuthTokenErrorLogger @Injected constructor(private val serializer: EventTracker) {
    fun log(response: Response) {
        serializer.track("CallistoAuthTokenSanitizer", "request_failed", mapOf(
            "Status" to "Error",
            "Request_Url" to response.request().url(),
            "Error_Code" to response.code(),
            "Error_Message" to response.message(),
            "Network_Response" to (response.networkResponse() ?: "")
        ))
    }
}
