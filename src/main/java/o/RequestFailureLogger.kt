/*
 * Reports a failed OkHttp response as a request_failed analytics event carrying its URL, status
 * code, message and network response.
 */
package o

import javax.inject.Inject
import okhttp3.Response

class RequestFailureLogger @Inject constructor(
    private val reporter: AnalyticsLogger
) {
    fun logRequestFailure(response: Response) {
        // A missing network response, as when the answer came only from cache, is sent as an empty
        // string.
        reporter.logEvent("CallistoAuthTokenSanitizer", "request_failed", mapOf(
            "Status" to "Error",
            "Request_Url" to response.request.url,
            "Error_Code" to response.code,
            "Error_Message" to response.message,
            "Network_Response" to (response.networkResponse ?: "")
        ))
    }
}
