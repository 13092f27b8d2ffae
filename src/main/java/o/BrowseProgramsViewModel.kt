/*
 * Loads one program into a state flow and sends user selections to navigator screens. loadProgram
 * is the only place that stores a Success or Error: it fetches responses, maps them with
 * getData_program and requires exactly one item. start, refresh, startFetchJob and clearState all
 * start new loads. Selections branch on availability and a source code to choose the screen.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.trainingprograms.digital.weekahead.WeekAheadLaunchedFrom
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch
import javax.inject.Inject

public class BrowseProgramsViewModel @Inject constructor(private val programsRepository: ProgramsRepository,
                         private val dispatcherProvider: CoroutineDispatcherProvider,
                         internal val programMapper: ProgramMapper,
                         private val navigator: Navigator,
                         private val programsSource: ProgramsSource,
                         private val eventTracker: EventTracker) : KPropertyImplAccessor(), FeedItemWorkoutClassView {
    /**
     * Starts as Idle and is never set to a loading value, so it stays Idle until the first load
     * finishes, and again after clearState.
     */
    private val activityResultRegistry = MutableStateFlow<Resource<ProgramInfo, Throwable>>(Resource.Idle)

    val state: Flow<Resource<ProgramInfo, Throwable>>
        get() = activityResultRegistry

    /**
     * Each emission from programFlow starts a separate load in the scope returned by setIconSize,
     * and the direct call below does the first load before any emission.
     */
    override fun start() {
        programsSource.programFlow()
            .onEach { loadProgram() }
            .flowOn(dispatcherProvider.flowDispatcher())
            .launchIn(AppsFlyerConversionListener.setIconSize(this))

        loadProgram()
    }

    fun startFetchJob() {
        // Tracking runs in its own coroutine while it waits for a success, so it does not hold up
        // the load started next.
        trackProgramInfo()
        loadProgram()
    }

    // Tracks the first successfully loaded program.
    fun trackProgramInfo(): Job {
        return AppsFlyerConversionListener.setIconSize(this).launch(dispatcherProvider.launchDispatcher()) {
            val program = ResourceFlows.successData(state).first()
            eventTracker.track(program)
        }
    }

    fun refresh() {
        loadProgram()
    }

    fun onSelection(selection: ProgramSelection) {
        if (selection.isAvailable) {
            navigator.openWeekAhead(selection.programId, NavigationSource.ProgramsBrowseScreen)
        } else {
            navigateTo(selection.programId, selection.sourceCode)
        }
    }

    /**
     * Selected ignores the programId argument and uses the id carried by the action, while Tapped
     * uses the argument.
     */
    fun onAction(action: BrowseAction, programId: String) {
        when (action) {
            is BrowseAction.Tapped -> navigator.openProgramDetails(programId, NavigationSource.ProgramsBrowseScreen)

            is BrowseAction.Selected -> {
                if (action.isAvailable) {
                    navigator.openWeekAhead(action.programId, NavigationSource.ProgramsBrowseScreen)
                } else {
                    navigateTo(action.programId, action.sourceCode)
                }
            }
        }
    }

    private fun navigateTo(programId: String, sourceCode: Int) {
        // A source code of 1 opens week ahead tagged as launched from BrowsePrograms, and any
        // other value, such as 0 or 2, opens the program screen.
        if (sourceCode == 1) {
            navigator.openWeekAhead(programId, NavigationSource.ProgramsBrowseScreen, WeekAheadLaunchedFrom.BrowsePrograms)
        } else {
            navigator.openProgram(programId, NavigationSource.ProgramsBrowseScreen)
        }
    }

    fun clearState() {
        // Resetting first means observers see Idle, not the old result, until the new load
        // completes.
        activityResultRegistry.value = Resource.Idle
        loadProgram()
    }

    private fun loadProgram() {
        AppsFlyerConversionListener.setIconSize(this).launch(dispatcherProvider.flowDispatcher()) {
            val programInfo = try {
                val get_program = programsRepository.fetchPrograms().getData_program(this@BrowseProgramsViewModel)
                // single() throws if the fetched flow emits zero items or more than one, and that
                // failure, like any fetch or mapping failure, becomes Resource.Error.
                val program = get_program.single()
                Resource.Success(program)
            } catch (exception: Throwable) {
                Resource.Error(exception)
            }
            activityResultRegistry.value = programInfo
        }
    }
}
