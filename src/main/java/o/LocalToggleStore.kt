package o

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject

/**
 * The toggle values set on this device (the toggle dialog's overrides), kept in shared
 * preferences. A value stored under a key overrides the remote and cached values of that key.
 */
class LocalToggleStore @Inject constructor(application: Application) {
    private val prefs: SharedPreferences =
        application.getSharedPreferences("feature_toggle_overrides", Context.MODE_PRIVATE)

    fun hasOverride(key: String): Boolean = prefs.contains(key)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)

    fun getInt(key: String, defaultValue: Int): Int = prefs.getInt(key, defaultValue)

    /** Doubles are stored as the bits of a long, as shared preferences hold no double. */
    fun getDouble(key: String, defaultValue: Double): Double =
        if (prefs.contains(key)) java.lang.Double.longBitsToDouble(prefs.getLong(key, 0L)) else defaultValue

    fun getString(key: String, defaultValue: String?): String? = prefs.getString(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    fun putInt(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    fun remove(key: String) {
        prefs.edit().remove(key).apply()
    }
}
