package o

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

/** The widget state's keys: the datastore's preferences keys under the names that this package calls. */
object WidgetKeys {
    fun intKey(name: String): Preferences.Key<Int> = intPreferencesKey(name)
    fun stringKey(name: String): Preferences.Key<String> = stringPreferencesKey(name)
    fun stringSetKey(name: String): Preferences.Key<Set<String>> = stringSetPreferencesKey(name)
    fun setKey(name: String): Preferences.Key<Set<String>> = stringSetPreferencesKey(name)
}
