/*
 * Picks the main-API and third-party-API root URLs that match the injected Environment. Each
 * lookup is a when expression over the four Environment values with no else branch, so the
 * compiler requires every value to be covered.
 */
package o

import javax.inject.Inject

class ApiBaseUrls @Inject constructor(private val environment: Environment) {

    fun getBaseUrl(): String {
        return when (environment) {
            Environment.PROD -> BASE_URL_PROD
            Environment.QA1 -> BASE_URL_QA1
            Environment.QA2 -> BASE_URL_QA2
            Environment.DEV -> BASE_URL_DEV
        }
    }

    fun getThirdPartyBaseUrl(): String {
        return when (environment) {
            Environment.PROD -> THIRD_PARTY_BASE_URL_PROD
            Environment.QA1 -> THIRD_PARTY_BASE_URL_QA1
            Environment.QA2 -> THIRD_PARTY_BASE_URL_QA2
            Environment.DEV -> THIRD_PARTY_BASE_URL_DEV
        }
    }

    private companion object {
        /**
         * All eight URLs end in a slash, so callers can append relative paths to them directly.
         */
        const val BASE_URL_PROD = "https://api.service.example/"
        const val BASE_URL_QA1 = "https://api-stage.service.example/"
        const val BASE_URL_QA2 = "https://api-test.service.example/"
        const val BASE_URL_DEV = "https://api-dev.service.example/"

        const val THIRD_PARTY_BASE_URL_PROD = "https://api-3p.service.example/"
        const val THIRD_PARTY_BASE_URL_QA1 = "https://api-3p-stage.service.example/"
        const val THIRD_PARTY_BASE_URL_QA2 = "https://api-3p-test.service.example/"
        const val THIRD_PARTY_BASE_URL_DEV = "https://api-3p-dev.service.example/"
    }
}
