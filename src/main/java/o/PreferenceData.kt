package o

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/** The DataStore preferences (androidx.datastore Preferences) under the name this package uses. */
typealias PreferenceData = Preferences

/** DataStore's MutablePreferences, which an edit of the preferences changes. */
typealias MutablePreferenceData = MutablePreferences

/** DataStore's preference keys under the names this package uses. */
object PreferenceKeys {
    fun stringKey(name: String): Preferences.Key<String> = stringPreferencesKey(name)

    fun intKey(name: String): Preferences.Key<Int> = intPreferencesKey(name)

    fun booleanKey(name: String): Preferences.Key<Boolean> = booleanPreferencesKey(name)
}
