/*
 * Drives a week-ahead screen: loadWeek fetches the week through the navigator, maps it with the
 * presenter and the repository config, and stores the outcome in a load-state flow. That flow is
 * combined with an action-status flow, so observers get the mapped items together with the status
 * of a start action. Starting a program sets the status to loading, calls the navigator, and then
 * either opens the program or runs the follow-up use case before resetting the status. Closing,
 * starting and tracking all branch on the launch source held in the screen parameter.
 */
package o

import o.LoadedValue as LoadState
import com.calmevan.trainingprograms.digital.weekahead.WeekAheadLaunchedFrom
import com.calmevan.trainingprograms.digital.weekahead.WeekAheadParameter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch

class WeekAheadViewModel @InjectConstructor constructor(
    private val dispatchers: ContextProvider,
    private val navigator: TokenMappingWrapper,
    private val pages: ClassPlanDetailsFragmentModule,
    private val coordinator: LocaleMerger,
    private val repository: WeekAheadConfigProvider,
    private val useCase: FollowUpUseCase,
    private val presenter: ClassLanguageFragment,
    private val mapper: WeekAheadMapper,
    private val tracker: WeekAheadTracker
) : ParameterViewModel<WeekAheadParameter>(), FeedItemWorkoutClassView {

    /**
     * Starts as Loading, so combined emits Loading until loadWeek finishes; loadWeek then sets
     * Success or Failure.
     */
    private val loadingState = MutableStateFlow<LoadState<WeekAheadContent, Throwable>>(
        LoadState.Loading
    )

    /**
     * Only load sets this to LOADING, and both its outcomes reset it to DEFAULT.
     */
    private val statusState = MutableStateFlow(ActionStatus.DEFAULT)

    // Joins the loaded week with the current action status into the screen state.
    private val combined: Flow<LoadState<WeekAheadState, Throwable>> =
        combine(loadingState, statusState) { week, status ->
            when (week) {
                is LoadState.Failure -> LoadState.Failure(week.error)
                is LoadState.Success -> {
                    // Runs on every emission from either source, so a status change alone maps the
                    // items again.
                    val set = mapper.mapItems(
                        week.data,
                        AFb1gSDK.findIgnoreUnknownProperties(screenParameter.launchedFrom)
                    )
                    LoadState.Success(WeekAheadState(set, status))
                }
                is LoadState.Loading -> LoadState.Loading
            }
        }

    fun observeState(): Flow<LoadState<WeekAheadState, Throwable>> {
        return combined
    }

    override fun loadWeek() {
        AppsFlyerConversionListener.setIconSize(this).launch(dispatchers.ioDispatcher) {
            // runCatching turns any thrown error into a Failure state, including a null it.data or
            // single not seeing exactly one emission.
            loadingState.value = runCatching {
                navigator.fetchWeekAhead(screenParameter.activityStateId)
                    .map { presenter.mapWeek(it.data!!, repository.config) }
                    .single()
            }.fold(
                onSuccess = { LoadState.Success(it) },
                onFailure = { LoadState.Failure(it) }
            )
        }
    }

    fun onClose() {
        when (screenParameter.launchedFrom) {
            // Any launch source not matched in these branches leaves the screen as it is.
            WeekAheadLaunchedFrom.BrowsePrograms, WeekAheadLaunchedFrom.ProgressReport, WeekAheadLaunchedFrom.Onboarding -> coordinator.exit()
            is WeekAheadLaunchedFrom.InProgress -> coordinator.returnToProgress()
            else -> Unit
        }
    }

    fun onStartProgram(source: String) {
        val from = screenParameter
        when (from.launchedFrom) {
            // The source argument is passed to load as the program id.
            WeekAheadLaunchedFrom.BrowsePrograms, WeekAheadLaunchedFrom.ProgressReport, WeekAheadLaunchedFrom.Onboarding -> load(from, source)
            is WeekAheadLaunchedFrom.InProgress -> coordinator.returnToProgress()
            else -> Unit
        }
    }

    private fun load(
        parameter: WeekAheadParameter,
        programId: String
    ) {
        val activityStateId = parameter.activityStateId
        // Set before the coroutine starts, so observers see LOADING for the whole request.
        statusState.value = ActionStatus.LOADING
        AppsFlyerConversionListener.setIconSize(this).launch(dispatchers.ioDispatcher) {
            runCatching {
                navigator
                    .startProgram(activityStateId, programId)
                    .map { mapper.mapResult(it.data!!) }
                    .single()
            }.onSuccess {
                // Any result other than SUCCESS runs the follow-up use case instead of opening the
                // program.
                when (it) {
                    ActionResult.SUCCESS -> {
                        coordinator.openProgram(
                            activityStateId,
                            screenParameter.navigationArgs
                        )
                    }
                    else -> useCase.execute()
                }
                // The status is reset only after navigation or the use case returns, here and in
                // onFailure alike.
                statusState.value = ActionStatus.DEFAULT
            }.onFailure {
                useCase.execute()
                statusState.value = ActionStatus.DEFAULT
            }
        }
    }

    fun trackView(): Job {
        return AppsFlyerConversionListener.setIconSize(this).launch(dispatchers.defaultDispatcher) {
            // Suspends until successData yields a first value, so tracking waits for a loaded
            // week.
            val week = loadingState.successData().first()
            val from = screenParameter.launchedFrom
            when (from) {
                is WeekAheadLaunchedFrom.InProgress -> tracker.trackInProgress(
                    week,
                    pages.createTrainingProgramProperties(week, from.progressIndex)
                )
                WeekAheadLaunchedFrom.BrowsePrograms, WeekAheadLaunchedFrom.ProgressReport, WeekAheadLaunchedFrom.Onboarding -> {
                    // Preview tracking reads the mapped items from combined, not from the raw
                    // week.
                    val set = combined.successData().first().items
                    tracker.trackPreview(week, set)
                }
                else -> Unit
            }
        }
    }
}
