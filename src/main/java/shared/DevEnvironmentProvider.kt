package shared

/**
 * Gives the base URL of the DEV environment (from the app's settings).
 */
fun interface DevEnvironmentProvider {
    fun devEnvironment(): String
}
