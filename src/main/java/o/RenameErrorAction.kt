/*
 * Invoking this action shows the rename-error string resource through the view model's messages.
 */
package o

import kotlinx.coroutines.CoroutineScope

class RenameErrorAction(private val utils: SettingsScreen.SettingsViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        utils.messages.show(R.string.hestia_settings_rename_error)
    }
}
