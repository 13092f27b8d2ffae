package o

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/** The keys of a Glance widget's state, by name. */
object StatePreferenceKeys {
    fun booleanKey(name: String) = booleanPreferencesKey(name)

    fun intKey(name: String) = intPreferencesKey(name)

    fun stringKey(name: String) = stringPreferencesKey(name)
}
