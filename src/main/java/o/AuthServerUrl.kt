/*
 * Maps the injected AuthEnvironment to a fixed auth server base URL. The URL is chosen once at
 * construction, and each URL ends with a slash.
 */
package o

public class AuthServerUrl @InjectedConstructor constructor(environment: AuthEnvironment) {

    public final val url: String = when (environment) {
        AuthEnvironment.PROD -> "https://auth.prod.example/"
        AuthEnvironment.QA1 -> "https://auth.stage.example/"
        AuthEnvironment.QA2 -> "https://auth.test.example/"
        AuthEnvironment.DEV -> "https://auth.dev.example/"
    }
}
