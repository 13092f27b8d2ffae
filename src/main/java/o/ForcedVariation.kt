/*
 * Shows the music privacy tooltip only after forceShow and until startForcing, which stores it as
 * seen on a background dispatcher and then clears the force flag.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class ForcedVariation @InjectConstructor constructor(
    private val repository: SeenStateRepository,
    private val scope: ApplicationScope,
    private val contextProvider: DispatcherProvider,
) {

    /**
     * Starts false, so nothing shows before forceShow; held only in memory.
     */
    private val forcedFlow = MutableStateFlow(value = false)
    private val repositoryFlow = repository.observeSeen(TooltipType.MusicPrivacyTooltip as SeenKey)

    // Visible only while forced and not yet marked as seen.
    private val combinedFlow = repositoryFlow.combine(forcedFlow) {
            first,
            second,
        ->
        second && !first
    }

    fun startForcing() {
        scope.launch(context = contextProvider.background()) {
            repository.markSeen(TooltipType.MusicPrivacyTooltip as SeenKey)
            forcedFlow.value = false
        }
    }

    /**
     * If the tooltip was already stored as seen, this has no visible effect.
     */
    fun forceShow() {
        forcedFlow.value = true
    }

    val shouldShow: Flow<Boolean>
        get() = combinedFlow
}
