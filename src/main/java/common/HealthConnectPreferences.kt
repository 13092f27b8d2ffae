package common

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject

/**
 * The Health Connect screen's stored values (the permissions requested from each
 * [HealthConnectSource], under its [HealthConnectSource.key]), in their own preferences file.
 */
class HealthConnectPreferences @Inject constructor(context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun putString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }

    /** Clears what is stored under [key]: the key itself and any key under it ("key.*"). */
    fun clear(key: String) {
        val editor = preferences.edit()
        preferences.all.keys.filter { it == key || it.startsWith("$key.") }.forEach { editor.remove(it) }
        editor.apply()
    }

    private companion object {
        const val PREFERENCES_NAME = "health_connect_preferences"
    }
}
