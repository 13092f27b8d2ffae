/*
 * Maps the injected auth environment to its base URL, and each URL ends with a slash.
 */
package app

class AuthUrlProvider @InjectConstructor constructor(private val environment: AuthEnvironment) {
    fun url(): String {
        // The when covers every environment value, so it needs no else branch.
        return when (environment) {
            AuthEnvironment.PROD -> "https://auth.service.example/"
            AuthEnvironment.QA1 -> "https://auth-stage.service.example/"
            AuthEnvironment.QA2 -> "https://auth-test.service.example/"
            AuthEnvironment.DEV -> "https://auth-dev.service.example/"
        }
    }

    companion object
}
