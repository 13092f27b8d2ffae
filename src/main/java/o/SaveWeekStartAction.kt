/*
 * Clears the editor, then stores the week-start millis under the given key when invoked.
 */
package o

internal class SaveWeekStartAction(
  private val setting: androidx.datastore.preferences.core.Preferences.Key<Long>,
  private val millis: Long
) {
  operator fun invoke(preferencesEditor: PreferencesEditor) {
    preferencesEditor.clear()
    preferencesEditor.set(
        setting,
        millis
    )
  }
}
