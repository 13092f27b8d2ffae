/*
 * Sets the given boolean key to true through a PreferencesEditor when invoked.
 */
package o

internal class MarkCardDismissedAction(
  private val setting: androidx.datastore.preferences.core.Preferences.Key<Boolean>
) {
  operator fun invoke(preferencesEditor: PreferencesEditor) {
    preferencesEditor.set(setting, true)
  }
}
