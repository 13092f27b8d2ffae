/*
 * Loads the recommended schedule for the modal's program into a state flow and shows its items.
 * For in-progress programs, the items are narrowed to the current week. The first successful
 * schedule is reported once to a callback. onStart launches the observer and then the load, which
 * runs on the IO dispatcher while the observer runs on main.
 */
package o

import o.LoadedValue as LoadState
import com.calmevan.trainingprograms.digital.inprogress.modal.recommendedschedule.RecommendedScheduleModalParameter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch

class RecommendedSchedulePresenter @Injectable constructor(
    private val dispatchers: DispatcherProvider,
    private val repository: ScheduleRepository,
    private val scheduleSource: RecommendedScheduleSource,
    private val adapter: ScheduleMapper,
    private val callback: RecommendedScheduleCallback,
) : ModalViewModel<RecommendedScheduleModalParameter>(), Startable {
    /**
     * Starts as Loading, so the observer and the item flow wait until the first load sets Success
     * or Failure.
     */
    private val scheduleState = MutableStateFlow<LoadState<RecommendedSchedule, Throwable>>(
        LoadState.Loading,
    )

    // In-progress programs only list the items of the program's current week.
    private val scheduleItems = scheduleState.mapSuccess { schedule ->
        when (val parameter = modalParameter()) {
            is RecommendedScheduleModalParameter.InProgressProgram ->
                schedule.content().items()
                    .filter { it.weekNumber() == parameter.currentWeek() }

            is RecommendedScheduleModalParameter.UnjoinedProgram ->
                schedule.content().items()
        }
    }

    override fun onStart() {
        observeSchedule()

        loadSchedule()
    }

    fun loadSchedule() {
        // Resetting to Loading before each launch lets a repeated call show loading again instead
        // of the previous result.
        scheduleState.value = LoadState.Loading
        presenterScope.launch(dispatchers.io()) {
            val directoryData = modalParameter().programId()
            runCatching {
                // single() throws if the flow completes empty or emits more than once, and
                // runCatching turns that into a Failure.
                scheduleSource.fetchSchedule(directoryData).single()
            }.onSuccess { response ->
                if (response.hasErrors()) {
                    // A response that reports errors becomes a Failure holding a bare Throwable,
                    // so the response's error details are not kept.
                    scheduleState.value = LoadState.Failure(Throwable())
                } else {
                    val schedule = adapter.map(response.data!! as ScheduleQuery.Data)
                    scheduleState.value = LoadState.Success(schedule)
                }
            }.onFailure {
                scheduleState.value = LoadState.Failure(it)
            }
        }
    }

    /**
     * resetState and clearState both only clear the repository and do not touch scheduleState.
     */
    fun resetState() {
        repository.clear()
    }

    fun clearState() {
        repository.clear()
    }

    private fun observeSchedule(): Job =
        presenterScope.launch(dispatchers.main()) {
            // first() suspends until a Success appears and takes only that one, so later reloads
            // never call the callback again.
            val result = scheduleState.successes().first()
            // The kind of modal parameter picks which callback receives the schedule, and only
            // in-progress programs pass their progress.
            when (val parameter = modalParameter()) {
                is RecommendedScheduleModalParameter.InProgressProgram -> {
                    callback.onScheduleLoaded(result, parameter.progress())
                }

                is RecommendedScheduleModalParameter.UnjoinedProgram -> {
                    callback.onPreviewLoaded(result)
                }
            }
        }

    fun scheduleItemsFlow(): Flow<LoadState<List<ScheduleItem>, Throwable>> =
        scheduleItems
}
