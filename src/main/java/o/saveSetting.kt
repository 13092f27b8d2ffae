/*
 * Saves the key to preferences and commits them, then passes the value to the editor.
 */
package o

internal suspend fun SettingsSync.saveSetting(key: String, value: String) {
    preferences.save(key)
    preferences.commit()
    editor.update(value)
}
