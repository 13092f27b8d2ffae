package o

import com.calmevan.inclass.common.data.WorkoutLaunchParams
import com.calmevan.inclass.dto.toDigitalFitnessDiscipline
import com.raltabex.dto.timeline.Timeline
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.joda.time.DateTime
import timber.log.Timber

public class InClassStateHandler @InjectConstructor constructor(

    private val stateRepo: ClassStateRepository,
    private val classInfoSource: ClassInfoSource,
    private val notifier: ClassNotifier,
    private val tracker: ActivityTracker,
    shareAction: TimelineShareAction,
    private val dispatchers: DispatcherProvider,
    private val scopeProvider: ScopeProvider,
) {

    /**
     * Replay of one lets a later collector see the latest event. The empty seed lets combine emit
     * the first feed without waiting for a start time or timeline, because combine needs a value
     * from both flows.
     */
    private val timelineEvents = MutableSharedFlow<TimelineEvent>(1, 1).apply {
        tryEmit(TimelineEvent())
    }

    /**
     * The start-time fetch and the timeline fetch each have their own holder, so resetting one
     * leaves the other untouched.
     */
    private val appContext = lazy { DispatcherHolder(dispatchers) }

    private val timelineContext = lazy { DispatcherHolder(dispatchers) }

    private val feeds: Flow<ClassFeed> =
        classInfoSource.observe()
            .asFeedFlow()
            /*
                -> Apply the latest start time or timeline to each class info emission
             */
            .combine(timelineEvents) { feed, state ->
                when {
                    // Each event sets only one of startTime or timeline, so an event applies
                    // either a start time or a timeline, never both.
                    state.startTime != null -> shareAction.withStartTime(feed, state.startTime!!)
                    state.timeline != null -> shareAction.withTimeline(feed, state.timeline!!)
                    else -> feed
                }
            }
            /* -> On each emission, hand the updated feed back to the class info source */
            .onEach { classInfoSource.update(it) }
            .distinctUntilChanged()
            .flowOn(dispatchers.context())

    /** Handles the first class info emission. */
    public fun start() {
        /* -> Handle the first emission; later ones are still merged and handed back */
        var handled = false
        feeds
            .onEach { if (!handled) { handled = true; handleInitialClassInfo(it) } }
            .flowOn(dispatchers.context())
            .launchIn(scopeProvider.asCoroutineScope())
    }

    /** Handles a [ClassFeed] emission. */
    private fun handleInitialClassInfo(feed: ClassFeed) {
        tracker.trackSource(feed.source.type)
        tracker.trackId(feed.details)
        tracker.trackTime(feed.time)
        feed.discipline?.let { notifier.setDiscipline(it.toDigitalFitnessDiscipline()) }
        // Nothing further happens if no launch params are set yet; this handler runs only on the
        // first feed.
        val params = notifier.launchParams.value ?: return
        when (params) {
            is WorkoutLaunchParams.Circuits,
            is WorkoutLaunchParams.Freestyle -> { /* Empty */
            }
            is WorkoutLaunchParams.Instructed -> {
                when (params) {
                    is WorkoutLaunchParams.Instructed.Live -> {
                        // Only a live instructed workout whose class status is live triggers the
                        // fetches. Circuits, Freestyle and OnDemand are ignored.
                        if (feed.details.status.isLive()) {
                            launchWorkout(params.instructorId, params.workoutId)
                        }
                    }
                    is WorkoutLaunchParams.Instructed.OnDemand -> { /* Empty */
                    }
                }
            }
        }
    }

    private fun launchWorkout(instructorId: String, workoutId: String) {
        // Both fetches are launched separately and run at the same time; neither waits for the
        // other.
        fetchTimeline(instructorId)
        setWorkoutName(workoutId)
    }

    private fun fetchTimeline(instructorId: String) {
        /*
            -> Request the class start time for the given id
         */
        appContext.value.fetch(TIMEOUT_MILLIS, false) {
            // first() takes only one emission from the lookup for each fetch.
            stateRepo.lookup(instructorId).first()
        }
            /* -> With results, update our timeline event flow */
            .onEach { handleResult(it) }
            /* -> With context, run on a background thread */
            .flowOn(dispatchers.context())
            .launchIn(scopeProvider.asCoroutineScope())
    }

    private fun setWorkoutName(workoutName: String) {
        /*
            -> Request the workout timeline for the given id
         */
        timelineContext.value.fetch(TIMEOUT_MILLIS, false) {
            stateRepo.find(workoutName).first()
        }
            /* -> With results, update our timeline event flow */
            .onEach { handleTimeline(it) }
            /* -> With context, run on a background thread */
            .flowOn(dispatchers.context())
            .launchIn(scopeProvider.asCoroutineScope())
    }

    /** Handles a Success or Failure workout [Timeline] result. */
    private fun handleTimeline(result: Resource<Timeline, Throwable>) {
        when (result) {
            is Resource.Success -> {
                /* -> Reset the request once the timeline has a video end offset */
                result.data.videoEndOffset?.let { timelineContext.value.reset() }
                /* -> Add to our shared flow to notify relevant listeners */
                timelineEvents.tryEmit(TimelineEvent(timeline = result.data))
            }
            is Resource.Failure -> {
                // A failure is only logged, and the last emitted event stays in effect.
                Timber.e(result.error)
            }
            else -> {}
        }
    }

    /** Handles a Success or Failure [result]. */
    private fun handleResult(result: Resource<DateTime, Throwable>) {
        when (result) {
            is Resource.Success -> {
                appContext.value.reset()
                timelineEvents.tryEmit(TimelineEvent(startTime = result.data))
            }
            is Resource.Failure -> {
                Timber.e(result.error)
            }
            else -> {}
        }
    }

    companion object {
        /**
         * Twenty seconds is 20000 ms.
         */
        private val TIMEOUT_MILLIS: Long = TimeUnit.SECONDS.toMillis(20)
    }
}
