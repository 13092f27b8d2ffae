/*
 * Picks the root URLs for the main API and the third-party API from the injected Environment. Each
 * method returns one fixed string ending in a slash.
 */
package app

class ApiBaseUrl @Inject constructor(private val environment: Environment) {
    fun baseUrl() =
            when (environment) {
                Environment.PROD -> {
                    "https://api.service.example/"
                }
                Environment.QA1 -> {
                    "https://api-stage.service.example/"
                }
                Environment.QA2 -> {
                    "https://api-test.service.example/"
                }
                Environment.DEV -> {
                    "https://api-dev.service.example/"
                }
            }

    /**
     * Uses the same four-way choice as baseUrl, but for the third-party host. Neither when block
     * has an else branch, so a new Environment value has to be added to both.
     */
    fun threePartyUrl() =
            when (environment) {
                Environment.PROD -> {
                    "https://api-3p.service.example/"
                }
                Environment.QA1 -> {
                    "https://api-3p-stage.service.example/"
                }
                Environment.QA2 -> {
                    "https://api-3p-test.service.example/"
                }
                Environment.DEV -> {
                    "https://api-3p-dev.service.example/"
                }
            }
}
