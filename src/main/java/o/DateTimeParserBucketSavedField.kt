package o

import app.ApiEnvironment

/**
 * Builds a service's base URL from its host prefix (e.g. "https://progress-tracking") for an
 * environment, in the shape of the other base URLs (ending in "/").
 */
class DateTimeParserBucketSavedField @javax.inject.Inject constructor() {
    fun buildUrl(host: String, environment: ApiEnvironment): String = host + when (environment) {
        ApiEnvironment.PROD -> ""
        ApiEnvironment.QA1 -> "-stage"
        ApiEnvironment.QA2 -> "-test"
        ApiEnvironment.DEV -> "-dev"
    } + ".service.example/"
}
