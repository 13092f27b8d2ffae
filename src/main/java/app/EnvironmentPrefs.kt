/*
 * Persists the selected AppEnvironment and a development URL in SharedPreferences under the keys
 * "env" and "devUrl". The environment is stored by its enum name, so getEnvironment can read it
 * back with valueOf.
 */
package app

import android.content.SharedPreferences
import timber.log.Timber

public class EnvironmentPrefs(
        private val prefs: SharedPreferences,
        private val settings: AppSettings
) {
    public companion object {
        public const val DEFAULT_SIZE = 8
    }

    public fun setEnvironment(env: AppEnvironment): Boolean {
        // commit() writes synchronously, and its Boolean result is returned to the caller: true
        // when the write succeeded.
        return prefs.edit()
                .putString("env", env.toString())
                .commit()
    }

    public fun setDevUrl(url: String): Boolean {
        return prefs.edit()
                .putString("devUrl", url)
                .commit()
    }

    public fun getEnvironment(): AppEnvironment {
        val defaultEnv = settings.defaultEnvironment().toString()
        val prefsEnv = prefs.getString("env", defaultEnv) ?: defaultEnv

        // A stored value that matches no constant falls back to PROD, not to the settings default.
        // PROD is written back so that later reads parse without logging again.
        return try {
            AppEnvironment.valueOf(prefsEnv)
        } catch (exception: IllegalArgumentException) {
            Timber.d(exception, "Invalid key of $prefsEnv in environment preferences")
            setEnvironment(AppEnvironment.PROD)
            AppEnvironment.PROD
        }
    }

    public fun getDevUrl(): String {
        return prefs.getString("devUrl", "") ?: ""
    }
}
