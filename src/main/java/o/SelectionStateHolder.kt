/*
 * Holds the state and actions of the discipline selection screen. The disciplines and the current
 * selection from the repository are merged through the mapper into one StateFlow, which reads
 * Loading until the first merged value. Starting observation records a view event and triggers a
 * refresh. Refresh and select run as background coroutines in stateScope, and their results reach
 * the screen only through the repository flows. Confirming reads the current selection, records
 * it, closes the screen and then delivers the result.
 */
package o

import com.calmevan.justworkout.platform.digital.disciplines.JustWorkoutSelectDisciplineFragment
import com.calmevan.justworkout.platform.digital.disciplines.JustWorkoutSelectDisciplineFragmentParameter
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class SelectionStateHolder @Injectable constructor(
    private val screenCloser: ScreenCloser,
    private val resultHandler: SelectionResultHandler,
    private val repository: DisciplineRepository,
    private val mapper: DisciplineStateMapper,
    private val analytics: DisciplineAnalytics,
    private val contextProvider: CoroutineContextProvider,
) : StateHolder<JustWorkoutSelectDisciplineFragmentParameter>(), ObservationListener {

    // Screen state built from the loaded disciplines and the current selection; starts out loading.
    val state: StateFlow<LoadedValue<JustWorkoutSelectDisciplineFragment.ScreenState, Throwable>> = combine(
        repository.disciplines(),
        repository.selectedDiscipline(),
        mapper::map
    ).toStateFlow(stateScope, LoadedValue.Loading)

    override fun onObservationStarted() {
        analytics.trackViewed(parameter.origin)

        refreshDisciplines()
    }

    fun refreshDisciplines() {
        stateScope.launch(contextProvider.background()) {
            repository.refresh()
        }
    }

    fun selectDiscipline(discipline: JustWorkoutFitnessDiscipline) {
        stateScope.launch(contextProvider.background()) {
            // The repository receives the ordinal rather than the enum, and the new selection
            // returns through selectedDiscipline() into state.
            repository.select(discipline.ordinal)
        }
    }

    fun confirmSelection() {
        // The value is read at call time, so a select() still running in the background may not be
        // included.
        val discipline = repository.selectedDiscipline().value
        analytics.trackSelected(discipline, parameter.origin, parameter.originId)
        // The screen is closed before the result handler receives the selection.
        screenCloser.close()
        resultHandler.onSelected(discipline, parameter.origin)
    }

    fun dismiss() {
        // Dismissing records no analytics event and sends nothing to the result handler.
        screenCloser.close()
    }
}
