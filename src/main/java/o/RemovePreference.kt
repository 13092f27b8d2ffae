/*
 * Removes one preferences key from the editor, whatever its value type.
 */
package o

internal suspend fun PreferencesEditor.removePreference(key: androidx.datastore.preferences.core.Preferences.Key<*>) {
    remove(key)
}
