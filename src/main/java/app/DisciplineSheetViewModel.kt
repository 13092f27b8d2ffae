/*
 * Backs a discipline picker sheet. pages exposes the repository's load state, and loadDisciplines
 * fetches on the provided dispatcher. A click closes the navigator, stores the choice in the
 * background, and passes it with the sheet parameter to the selector and then the finish callback.
 * onRetry resets the selector for that parameter before reloading.
 */
package app

import com.calmevan.justworkout.platform.digital.quickselect.JustWorkoutDisciplineBottomSheetParameter
import com.calmevan.navigation.common.NavigationSource
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for Discipline bottom sheet.
 *
 * Provides a series of discipline options associated with JustWorkout and
 * allows the normal execution of choosing a specific one and transitioning to the appropriate location.
 */
class DisciplineSheetViewModel @Injected constructor(
    private val repository: DisciplineRepository,
    private val dispatchers: DispatcherProvider,
    private val finishCallback: FinishCallback,
    private val navigator: Navigator,
    private val selector: DisciplineSelector
) : ParameterViewModel<JustWorkoutDisciplineBottomSheetParameter>(), RetryListener {
    private val disciplines = repository.disciplines
    val pages: StateFlow<LoadResult<List<Discipline>, Throwable>>
        get() = disciplines

    fun loadDisciplines() {
        ViewModelScopes.scopeOf(this).launch(dispatchers.dispatcher()) { repository.load() }
    }

    fun onDisciplineClicked(discipline: Discipline) {
        navigator.close()
        // The save is launched and not awaited, so selectDiscipline runs before the save may have
        // finished.
        ViewModelScopes.scopeOf(this).launch(dispatchers.dispatcher()) {
            // The ordinal, not the name, is stored, so a stored value depends on the enum's
            // declaration order.
            repository.saveSelection(discipline.ordinal)
        }
        selectDiscipline(discipline)
    }

    fun navigateHome() {
        navigator.navigate(NavigationSource.HomeScreen, true)
    }

    private fun selectDiscipline(discipline: Discipline) {
        selector.select(discipline, arguments().parameter(), false)
        finishCallback.onSelected(discipline, arguments().parameter())
    }

    override fun onRetry() {
        selector.reset(arguments().parameter())
        loadDisciplines()
    }
}
