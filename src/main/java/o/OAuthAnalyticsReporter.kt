/*
 * Sends OAuth success and error events to the analytics client under the "OAuthAnalytics"
 * category. Optional detail text goes to the logger and never into the event properties. The
 * User_ID and Source keys are added only when they are non-null.
 */
package o

import com.calmevan.oauth.exception.OAuthHttpException

class OAuthAnalyticsReporter(private val analytics: AnalyticsClient, private val logger: ReflectionLogger) {

    fun log(source: String) {
        logger.log(source)
    }

    fun reportSuccess(eventName: String, userId: String?, detail: String? = null, source: String? = null) {
        analytics.track("OAuthAnalytics", eventName, buildMap<String, Any> {
            put("Status", "Success")
            userId?.let { put("User_ID", it) }
            source?.let { put("Source", it) }
        })
        detail?.let { logger.logDetail(it) }
    }

    fun reportError(eventName: String, t: Throwable, userId: String?, detail: String? = null, source: String? = null) {
        analytics.track("OAuthAnalytics", eventName, buildMap<String, Any> {
            put("Status", "Error")
            userId?.let { put("User_ID", it) }
            t.message?.let { put("Error_Message", it) }
            // The Error_Code key is added only when errorCode() returns a value that is not null.
            t.errorCode()?.let { put("Error_Code", it) }
            // Error_Type is always added. It is the runtime class's simple name, which is empty
            // for anonymous classes.
            put("Error_Type", t::class.java.simpleName)
            source?.let { put("Source", it) }
            (t as? OAuthHttpException)?.let { e ->
                e.errorMessage?.let { put("OAuth_Error_Message", it) }
                // These OAuth-specific keys appear only for OAuthHttpException, and each one only
                // when it is not null.
                e.errorDescription?.let { put("OAuth_Error_Description", it) }
            }
        })
        detail?.let { logger.logDetail(it) }
    }
}
