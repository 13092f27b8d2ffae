/*
 * Drives the details screen for a program the user hasn't joined. It exposes a load state and a
 * loading flag, reloads details on each tracked selection, and resets to Idle on each update from
 * the details source. On initialize it also waits in the background for the first successful load
 * and saves that program with the parameter's navigation source.
 */
package app

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.trainingprograms.digital.inprogress.modal.recommendedschedule.RecommendedScheduleModalParameter
import com.calmevan.trainingprograms.digital.unjoined.UnjoinedProgramDetailsParameter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class UnjoinedProgramDetailsViewModel @InjectConstructor constructor(
    private val repository: ProgramRepository,
    private val dispatchers: ProgramDispatchers,
    private val programState: ProgramStateHolder,
    private val navigator: ProgramNavigator,
    private val scheduleLauncher: ScheduleModalLauncher,
    private val programStore: ProgramDetailsStore,
    private val detailsSource: ProgramDetailsSource,
    private val tracker: ProgramTracker,
    private val modalPresenter: ModalPresenter,
    private val detailsProvider: ProgramDetailsProvider,
) : ProgramDetailsBase<UnjoinedProgramDetailsParameter>(), Initializable {

    private val mutableState = MutableStateFlow<LoadResult<Program, Throwable>>(LoadResult.Idle)
    val state: Flow<LoadResult<Program, Throwable>> = mutableState
    val loading: Flow<Boolean> = detailsProvider.isLoading()

    /**
     * Reads the parameter at once, so it must be set before this runs.
     */
    override fun initialize() {
        requireParameter().navigationSource.also(::recordProgram)
        tracker.selections().onEach(::loadDetails).launchIn(ViewModelScopes.scopeOf(this))
        detailsSource.updates()
            .onEach { resetState() }
            .launchIn(ViewModelScopes.scopeOf(this))
    }

    // Waits for the first loaded program and stores it with the navigation source.
    private fun recordProgram(navigationSource: NavigationSource): Job =
        ViewModelScopes.scopeOf(this).launch(dispatchers.ioContext()) {
            // Suspends until state first holds a success; resets to Idle before then just keep it
            // waiting.
            val unjoinedProgram =
                LoadResultFlows.successes(state).first()
            programStore.save(unjoinedProgram, navigationSource)
        }

    private fun launchSchedule() {
        ViewModelScopes.scopeOf(this).launch {
            // Navigation happens only when the modal reports true.
            if (modalPresenter.show(NavigationSource.Programs)) {
                navigator.navigate(requireParameter().programId, requireParameter().navigationSource)
            }
        }
    }

    fun resetState() {
        // Drops the current result before the selection is cleared on the default dispatcher.
        mutableState.value = LoadResult.Idle
        ViewModelScopes.scopeOf(this).launch(
            dispatchers.defaultContext(),
            block = ClearSelectionAction(this),
        )
    }

    fun dismissProgram() {
        navigator.dismiss()
    }

    fun checkAndLaunch() {
        when {
            // Programs not reported as unjoined get the schedule action run against the current
            // load state instead.
            detailsProvider.isUnjoined() -> launchSchedule()
            else -> showSchedule()
        }
    }

    fun openSchedule() {
        val programId = requireParameter().programId
        scheduleLauncher.open(RecommendedScheduleModalParameter.UnjoinedProgram(programId))
    }

    fun retryShowSchedule() {
        showSchedule()
    }

    private fun showSchedule() {
        // Passes the state's value at call time, not the flow, so later loads don't reach this
        // action.
        LoadResultActions.launch(mutableState.value, ShowScheduleAction(this))
    }

    /**
     * Each selection starts a new job here, and earlier jobs are not cancelled; a null id is
     * passed through unchanged.
     */
    fun loadDetails(programId: Int?): Job = ViewModelScopes.scopeOf(this).launch(
        dispatchers.ioContext(),
        block = LoadDetailsAction(this, programId),
    )
}
