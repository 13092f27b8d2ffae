package app

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

/** The DataStore keys under which the preload trackers keep their serialized state. */
object PreloadKeys {
    /** A string preferences key of the given name. */
    fun of(name: String): Preferences.Key<String> = stringPreferencesKey(name)
}
