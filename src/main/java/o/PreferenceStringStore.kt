package o

import android.content.SharedPreferences

/**
 * Each instance reads and writes only its one key.
 */
class PreferenceStringStore(private val prefs: SharedPreferences, private val key: String) : StringStore {

    // Falls back to the default for the key when nothing is stored
    override fun read(): String {
        return prefs.getString(key, null) ?: DefaultStrings.forKey(key)
    }

    override fun write(value: String) {
        // Persisting the edit is left to PreferenceEditors.
        PreferenceEditors.save(prefs.edit()
                .putString(key, value))
    }
}
