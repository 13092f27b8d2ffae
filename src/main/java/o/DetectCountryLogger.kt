package o

/**
 * Logs messages prefixed with the DetectCountryRequestHelper tag.
 */
object DetectCountryLogger {

    fun log(message: Any?) {
        logInternal(message)
    }

    private fun logInternal(message: Any?) {
        // A null message is rendered as "null" by the string template.
        getAccuracyRadiusColor.findIgnoreUnknownProperties("DetectCountryRequestHelper:$message")
    }
}
