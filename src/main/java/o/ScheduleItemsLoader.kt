package o

import com.calmevan.trainingprograms.digital.inprogress.modal.recommendedschedule.RecommendedScheduleModalParameter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch
import common.BaseViewModel
import javax.inject.Inject

class ScheduleItemsLoader @Inject constructor(
    private val contextProvider: CoroutineContextProvider,
    private val device: DeviceInfo2,
    private val database: DatabaseProvider,
    private val nameResolver: NameResolver,
    private val repository: ProgramRepository
) : BaseViewModel<RecommendedScheduleModalParameter>(), Refreshable {
    private val _state = MutableStateFlow<Resource<ProgramOverview, Throwable>>(Resource.Loading)
    /**
     * Only Success values are mapped to the filtered schedule items.
     */
    val state = ResourceFlows.mapSuccess(_state) { programOverview -> filterInstantiators(programOverview) }

    override fun refresh() {
        startCollecting()
        load()
    }

    fun release(): Unit = device.release()

    fun clearDevice() = device.release()

    /**
     * For an in-progress program, keeps only the schedule items whose index matches the program's
     * current index; otherwise all items are kept.
     */
    private fun filterInstantiators(programOverview: ProgramOverview): List<ScheduleItem> = when (val parameter = currentParameter()) {
        is RecommendedScheduleModalParameter.InProgressProgram -> {
            programOverview.schedule.items.filter { it.index == parameter.currentIndex }
        }
        is RecommendedScheduleModalParameter.UnjoinedProgram -> programOverview.schedule.items }

    fun load() {
        // Reset first so observers see loading instead of the previous result while the fetch
        // runs.
        _state.value = Resource.Loading
        `MediaRouteProvider$DynamicGroupRouteController$DynamicRouteDescriptor$Builder`.cancel(this).launch(contextProvider.context) {
            val programId = currentParameter().programId()
            // single() throws when the fetch emits no value or more than one; runCatching turns
            // that into an Error state.
            runCatching { database.fetch(programId).single() }
                .fold(
                    onSuccess = {
                        if (it.hasErrors()) { _state.value = Resource.Error(Throwable()) } else {
                            _state.value = Resource.Success(nameResolver.resolve(it.target!!))
                        }
                    },
                    onFailure = { throwable -> _state.value = Resource.Error(throwable) }
                )
        }
    }

    private fun startCollecting() = `MediaRouteProvider$DynamicGroupRouteController$DynamicRouteDescriptor$Builder`.cancel(this).launch(contextProvider.ioContext) {
        // Suspends until the state first holds Success; Loading and Error values are skipped, so a
        // failed load leaves this waiting.
        val programOverview = ResourceFlows.successData(_state).first()
        when (val parameter = currentParameter()) {
            is RecommendedScheduleModalParameter.InProgressProgram -> repository.handleInProgress(programOverview, parameter.progressDetails)
            is RecommendedScheduleModalParameter.UnjoinedProgram -> repository.handleUnjoined(programOverview, null)
        }
    }
}
