package app

/**
 * Names the server environment the app talks to.
 */
interface EnvironmentSource {
    fun getEnvironment(): String
}
