/*
 * Picks the auth service base URL for the injected server environment, giving one fixed URL for
 * each of the four environments.
 */
package o

class AuthBaseUrlProvider @Injectable constructor(private val environment: ServerEnvironment) {
    /**
     * The when covers every ServerEnvironment value, so a new value won't compile until it gets a
     * URL.
     */
    fun baseUrl(): String = when (environment) {
        ServerEnvironment.DEV   -> "https://auth-dev.service.example/"
        ServerEnvironment.QA1   -> "https://auth-stage.service.example/"
        ServerEnvironment.QA2   -> "https://auth-test.service.example/"
        ServerEnvironment.PROD  -> "https://auth.service.example/"
    }

    companion object
}
