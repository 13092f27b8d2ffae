package app

import android.content.SharedPreferences
import shared.EnvironmentProvider
import timber.log.Timber

/** Store for the selected [Environment]. */
class EnvironmentStore
constructor(
    private val prefs: SharedPreferences,
    private val provider: EnvironmentProvider
) {
    fun environment(): Environment {
        val defaultEnv = provider.environment.toString()
        // Falls back to the provider default when the key is absent, and the elvis keeps the
        // result non-null.
        val storedEnv = prefs.getString(ENVIRONMENT_KEY, defaultEnv) ?: defaultEnv
        return try {
            Environment.valueOf(storedEnv)
        } catch (e: IllegalArgumentException) {
            Timber.d(e, "Invalid key of $storedEnv in environment preferences")
            // An unrecognised stored name is replaced with PROD, not the provider default, so
            // later reads parse cleanly.
            saveEnvironment(Environment.PROD)
            Environment.PROD
        }
    }

    /** @return true if the value was successfully written to persistent storage. */
    fun saveEnvironment(value: Environment): Boolean = prefs.edit().putString(ENVIRONMENT_KEY, value.toString()).commit()

    // Empty string when no dev URL has been saved.
    fun devUrl() = prefs.getString(DEV_ENVIRONMENT_KEY, "") ?: ""

    /** @return true if the value was successfully written to persistent storage. */
    fun saveDevUrl(value: String): Boolean = prefs.edit().putString(DEV_ENVIRONMENT_KEY, value).commit()

    companion object {
        const val VERSION = 8
        private const val ENVIRONMENT_KEY = "env"
        private const val DEV_ENVIRONMENT_KEY = "devUrl"
    }
}
