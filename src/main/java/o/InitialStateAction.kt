package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first

class InitialStateAction(private val utils: SettingsScreen.SettingsViewModel) {
    // Waits for the first content state and hands its value to the editor.
    suspend operator fun invoke (scope: CoroutineScope) {
        // first() skips states until a Content arrives, suspends until then, and stops collecting
        // after it.
        val state = utils.repository.states.filterIsInstance<SettingsState.Content>().first()
        utils.editor.update(state.data().value())
    }
}
