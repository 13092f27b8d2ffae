/*
 * Merges each class state from the class state source with the latest start-time or timeline event
 * and publishes every merged state back to that source. The merged flow is cold, so nothing runs
 * until start() collects it in the view-model scope. The first merged state records class details
 * and, for a live instructed launch, starts two repository loads. Their results are emitted as new
 * events, which trigger fresh merges.
 */
package o

import com.calmevan.inclass.common.data.WorkoutLaunchParams
import com.calmevan.inclass.dto.toDigitalFitnessDiscipline
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

class ClassInfoCoordinator @Injected constructor(
    private val repository: ClassInfoRepository,
    private val classStateSource: ClassStateSource,
    private val launchState: LaunchStateHolder,
    private val classInfoWriter: ClassInfoWriter,
    merger: ClassInfoMerger,
    private val dispatchers: DispatcherProvider,
    private val scopeOwner: ScopeOwner,
) {

    /**
     * replay = 1 hands the latest event to the combine even if it was emitted before collection
     * began. The extra buffer slot lets tryEmit succeed without suspending.
     */
    private val classEvents = MutableSharedFlow<ClassInfoEvent>(extraBufferCapacity = 1, replay = 1)
    /**
     * Separate instances serve the start-time load and the timeline load, so refreshing one does
     * not touch the other.
     */
    private val classIteratorProvider by lazy { ClassIterator(dispatchers = dispatchers) }
    private val classIteratorFactory by lazy { ClassIterator(dispatchers = dispatchers) }

    // Each class state is merged with the latest start time or timeline event, then published.
    private val changesFlow = classStateSource.classStates().asClassStates().combine(
        classEvents
    ) { classState, event ->
        when {
            // Only the latest event is combined, so a timeline event that arrives after a time
            // event is merged without that time.
            event.time != null -> merger.mergeTime(classState, event.time!!)
            event.timeline != null -> merger.mergeTimeline(classState, event.timeline!!)
            else -> classState
        }
    }.onEach { updatedState ->
        classStateSource.publish(updatedState)
    }.distinctUntilChanged()
        .flowOn(dispatchers.context)

    /**
     * The empty initial event lets combine emit as soon as the first class state arrives. Without
     * it, combine would wait for a load that only starts after that first state.
     */
    init {
        classEvents.tryEmit(ClassInfoEvent())
    }

    fun start() {
        // Only the first merged state drives launch handling; later states are still merged and published.
        var handled = false
        // Each call launches a separate collection with its own handled flag.
        changesFlow
            .onEach { state ->
                if (!handled) {
                    handled = true
                    handleInitialClassInfo(state)
                }
            }
            .flowOn(dispatchers.context)
            .launchIn(scopeOwner.viewModelScope)
    }

    private fun handleInitialClassInfo(changes: ClassState) {
        val classData = changes
        // These values are written for every launch type, before the launch params are checked.
        classInfoWriter.recordPrimary(classData.purchaseDetails.id())
        classInfoWriter.recordSecondary(classData.timeline())
        classInfoWriter.recordTertiary(classData.state())
        classData.fitnessDiscipline()?.let { dto ->
            launchState.setDiscipline(dto.toDigitalFitnessDiscipline())
        }
        // With no launch params, nothing is loaded.
        val mergedLaunchParams = launchState.launchParams.value ?: return
        when (mergedLaunchParams) {
            is WorkoutLaunchParams.Freestyle,
            is WorkoutLaunchParams.Circuits -> return

            is WorkoutLaunchParams.Instructed -> when (mergedLaunchParams) {
                is WorkoutLaunchParams.Instructed.Live -> {
                    val isLive = classData.timeline().enabled()
                    // The live check uses the timeline's enabled flag, e.g. enabled = false may
                    // keep the loads from starting.
                    if (LiveClassStartChecker.shouldStart(isLive)) {
                        loadClassInfo(
                            classId = mergedLaunchParams.classId(),
                            timelineId = mergedLaunchParams.timelineId()
                        )
                    }
                }

                is WorkoutLaunchParams.Instructed.OnDemand -> return
            }
        }
    }

    private fun loadClassInfo(classId: String, timelineId: String) {
        // The two loads run as independent coroutines, and either may finish first.
        loadStartTime(classId)
        loadTimeline(timelineId)
    }

    private fun loadStartTime(classId: String) {
        classIteratorProvider
            .loadWithTimeout(timeoutMillis, repeatOnFailure = false) {
                // first() takes a single value, so the load completes. A failure is only logged
                // because repeatOnFailure is false.
                repository.startTimeFlow(classId).first()
            }
            .onEach { when (it) {
                is ClassResult.Success -> {
                    classIteratorProvider.refresh()
                    classEvents.tryEmit(ClassInfoEvent(time = it.value))
                }
                is ClassResult.Failure -> Timber.e(it.error)
            } }
            .flowOn(dispatchers.context)
            .launchIn(scopeOwner.viewModelScope)
    }

    private fun loadTimeline(timelineId: String) {
        classIteratorFactory
            .loadWithTimeout(timeoutMillis, repeatOnFailure = false) {
                repository.classInfoFlow(timelineId).first()
            }
            .onEach { when (it) {
                is ClassResult.Success -> {
                    // The refresh runs only when videoEndOffset is present, but the timeline event
                    // is emitted either way.
                    it.value.videoEndOffset?.let {
                        classIteratorFactory.refresh()
                    }
                    classEvents.tryEmit(ClassInfoEvent(timeline = it.value))
                }
                is ClassResult.Failure -> Timber.e(it.error)
            } }
            .flowOn(dispatchers.context)
            .launchIn(scopeOwner.viewModelScope)
    }

    companion object {
        const val DEFAULT_SIZE = 8
        /**
         * 20 seconds, which is 20000 ms, applies to each load.
         */
        private val timeoutMillis = TimeUnit.SECONDS.toMillis(20)
    }
}
