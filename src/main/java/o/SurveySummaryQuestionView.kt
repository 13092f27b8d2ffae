/*
 * Folds a stream of survey events into a published view state using a reducer the caller supplies.
 * It also forwards the register and select calls to the two injected collaborators. Data moves
 * from sendEvent into events, through the scan in startObservingEvents, and out through state.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan
import javax.inject.Inject

class SurveySummaryQuestionView @Inject constructor(
    private val menuItem: StringReplacer,
    private val listener: SelectionListener,
) {
    /**
     * This flow has no replay or buffer, so emit waits for every active collector, and an event
     * sent before startObservingEvents has been called is dropped.
     */
    private val events = MutableSharedFlow<SurveyEvent>()
    private val mutableState = MutableStateFlow(SurveyViewState())
    val state: StateFlow<SurveyViewState> = mutableState.asStateFlow()

    private fun onViewStateChanged(state: SurveyViewState) {
        mutableState.value = state
    }

    suspend fun sendEvent(event: SurveyEvent) {
        events.emit(event)
    }

    fun startObservingEvents(
        scope: CoroutineScope,
        reducer: (previous: SurveyViewState, event: SurveyEvent) -> SurveyViewState,
    ) {
        // scan emits its seed first, so launching this resets state to a default SurveyViewState.
        // For example, events A then B publish the default, then reducer(default, A), then
        // reducer(that result, B).
        events
            .scan(SurveyViewState(), reducer)
            .onEach { state -> onViewStateChanged(state) }
            .launchIn(scope)
    }

    fun register() {
        menuItem.registerStringToReplace()
    }

    fun select(item: TypeConstructor) {
        listener.setIconSize(item)
    }
}
