/*
 * Drives the discipline selection screen. The repository's disciplines and current selection are
 * combined through the mapper into a view state, seeded with Loading, that rootHolder exposes.
 * getItemCount reports the screen to the navigator and starts loading. Loading and selection run
 * as coroutines on the provided dispatcher. Confirming reads the current selection, reports it to
 * the navigator, dismisses the filter input and then notifies the listener.
 */
package app

import o.LoadedValue
import androidx.lifecycle.viewModelScope
import com.calmevan.justworkout.platform.digital.disciplines.JustWorkoutSelectDisciplineFragment
import com.calmevan.justworkout.platform.digital.disciplines.JustWorkoutSelectDisciplineFragmentParameter
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

public class DisciplineSelectionViewModel @InjectConstructor constructor(
    private val filterInputController: FilterInputController,
    private val newControllerName: DisciplineSelectionListener,
    private val activityTypeFeedItemPresenter: DisciplineRepository,
    private val mapboxMap: DisciplineStateMapper,
    private val navigator: Navigator,
    private val injectorsModule: DispatcherProvider,
) : ParameterViewModel<JustWorkoutSelectDisciplineFragmentParameter>(),
    StartListener {

    // Screen state built from the loaded disciplines and the current selection.
    private val pages = combine(
        activityTypeFeedItemPresenter.disciplines(),
        activityTypeFeedItemPresenter.selectedDiscipline(),
        mapboxMap::map,
    ).toStateFlow(
        viewModelScope,
        LoadedValue.Loading,
    )

    public val rootHolder: StateFlow<LoadedValue<JustWorkoutSelectDisciplineFragment.ViewState, Throwable>>
        get() = pages

    override fun getItemCount() {
        navigator.onScreenShown(parameter.source())
        // close() launches the repository load that feeds the combined state, after the
        // screen-shown event has been reported.
        close()
    }

    public fun close() {
        viewModelScope.launch(
            injectorsModule.dispatcher(),
        ) {
            activityTypeFeedItemPresenter.load()
        }
    }

    public fun selectDiscipline(discipline: JustWorkoutFitnessDiscipline) {
        viewModelScope.launch(
            injectorsModule.dispatcher(),
        ) {
            // The repository is addressed by the enum's ordinal position, not by the enum value
            // itself.
            activityTypeFeedItemPresenter.select(discipline.ordinal)
        }
    }

    public fun confirmSelection() {
        // This value is read synchronously, so a selectDiscipline coroutine that has not finished
        // yet leaves the earlier selection here.
        val discipline = activityTypeFeedItemPresenter.selectedDiscipline().value
        navigator.onDisciplineConfirmed(
            discipline,
            parameter.source(),
            parameter.entityType(),
        )
        filterInputController.dismiss()
        newControllerName.onDisciplineSelected(
            discipline,
            parameter.source(),
        )
    }

    public fun dismiss() {
        filterInputController.dismiss()
    }
}
