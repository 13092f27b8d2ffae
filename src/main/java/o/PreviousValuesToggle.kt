/*
 * Keeps one on/off value per settings key in a status source. Writes run in the background, and
 * reads come back as a flow of that value, so a write shows up in the flow only after its
 * coroutine completes.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class PreviousValuesToggle @InjectConstructor constructor(
    private val settings: ToggleSettings,
    private val statusSource: StatusSource<VariableStatus>,
    private val contextProvider: ContextProvider,
    private val scope: AppScope,
) {

    // The stored key is specific to the current settings.
    private fun toggleKey(): String =
        "movements_timeline_previous_values_toggle" + settings.key()

    fun setEnabled(enabled: Boolean) {
        // setEnabled returns before the update runs.
        scope.launch(contextProvider.context()) {
            statusSource.withTarget {
                update(toggleKey().wrap(), enabled)
            }
        }
    }

    fun flow(): Flow<Boolean> =
        statusSource.statuses().map { it.evaluate(toggleKey().wrap()) }

    companion object {
        const val MAX_SIZE = 8
    }
}
