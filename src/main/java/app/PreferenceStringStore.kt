/*
 * Stores one string setting in SharedPreferences under a single fixed key.
 */
package app

import android.content.SharedPreferences

class PreferenceStringStore(
    private val preferences: SharedPreferences,
    private val key: String,
) : StringStore {

    /**
     * A missing or null entry falls back to defaultValueFor(key), so read never returns null.
     */
    override fun read(): String = preferences.getString(key, null) ?: defaultValueFor(key)

    override fun write(value: String) {
        preferences.edit()
            .putString(key, value)
            .commitPrefs()
    }
}
