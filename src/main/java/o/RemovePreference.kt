package o

/**
 * Removes only the given key, whatever its value type.
 */
internal suspend fun PreferencesEditor.removePreference(key: PreferenceStore.Key<*>) {
    remove(key)
}
