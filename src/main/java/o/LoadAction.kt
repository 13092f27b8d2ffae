/*
 * Invoking this action delegates to load on the settings view model.
 */
package o

import kotlinx.coroutines.CoroutineScope

class LoadAction(private val utils: SettingsScreen.SettingsViewModel) {
    suspend operator fun invoke (scope: CoroutineScope) {
        utils.load()
    }
}
