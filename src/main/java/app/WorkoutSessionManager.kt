/*
 * Records analytics for a workout playback session. `start` subscribes to player, session, toggle,
 * scrubbing, workout and picture-in-picture flows in the caller's scope. Each collector either
 * updates shared state or sends an event through `analyticsTracker`. The shared state covers the
 * current playback session, pause and scrub start points, PiP totals, tick counters and the
 * `sessionStats` snapshot. The public track methods read it to attach the latest workout, stats
 * and segments to each event. Until `start` has run and progress has arrived, those events carry
 * the zeroed initial stats and null segments.
 */
package app

import com.calmevan.analytics.digital.model.ClassSourceProperties
import com.calmevan.common.dto.CompanionDevice
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.Rating
import com.raltabex.dto.Workout
import com.raltabex.dto.stackedclasses.StacksInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.runningReduce
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import org.joda.time.DateTime
import org.joda.time.Seconds
import kotlin.math.roundToInt

class WorkoutSessionManager @Injected constructor(
    private val playerStateRepository: PlayerStateRepository,
    private val playerSessionRepository: PlayerSessionRepository,
    private val workoutStore: WorkoutStore,
    private val workoutApi: WorkoutApi,
    private val analyticsTracker: AnalyticsTracker,
    private val dispatcherProvider: DispatcherProvider,
    private val rideExtrasRepository: RideExtrasRepository,
    private val deviceStatusRepository: DeviceStatusRepository,
    private val playbackTimeCalculator: PlaybackTimeCalculator,
    private val featureToggleRepository: FeatureToggleRepository,
    private val metricsProvider: MetricsProvider,
    private val workoutMetricSource: WorkoutMetricSource,
    private val classPropertiesFactory: ClassPropertiesFactory
) {
    /**
     * Assigned only by the sessions collector in `start`. While it is null, `currentSegments`
     * returns null.
     */
    private var playbackSession: PlaybackSession? = null
    /**
     * Set when `start` runs. `updateSessionStats` measures the elapsed session time from this
     * instant.
     */
    private var sessionStartTime: DateTime? = null
    /**
     * Grows by each completed PiP stay and is never reset here, so the exit event reports the sum
     * of all stays in the session.
     */
    private var totalPipSeconds: Int = 0
    /**
     * Set on entering PiP. If PiP is left without a recorded entry, that stay counts as 0 seconds.
     */
    private var pipStartTime: DateTime? = null

    /**
     * Playback position in seconds captured when scrubbing begins. It is compared with the
     * position when scrubbing ends, or when a jump is reported.
     */
    private val scrubStartPosition = MutableStateFlow(0)
    private val pauseStartTime = MutableStateFlow<DateTime?>(null)
    /**
     * Counts progress updates with a positive watched time. The device and toggle counters below
     * only grow on those same updates, so none of them can exceed this one.
     */
    private val watchedTicks = MutableStateFlow(0)
    private val primaryDeviceTicks = MutableStateFlow(0)
    private val toggleTicks = MutableStateFlow(0)
    private val secondaryDeviceTicks = MutableStateFlow(0)
    /**
     * Starts fully zeroed and is replaced as a whole on every progress update. Events read
     * whatever snapshot is current when they fire.
     */
    private val sessionStats = MutableStateFlow(
        PlayerAnalytics.SessionStats(
            0,
            0,
            0,
            0,
            Seconds.ZERO,
            Seconds.ZERO,
            false,
            null,
            0,
            null
        )
    )

    /**
     * Every collector is launched with `launchIn`, so each runs until `scope` is cancelled.
     * `navigationSource` and `exitFlag` are captured once here for every later end-of-class event.
     */
    fun start(scope: CoroutineScope, navigationSource: NavigationSource, exitFlag: Boolean) {
        sessionStartTime = DateTime.now()

        // The filter skips emissions equal to the session already held, so `playbackSession` is
        // only reassigned when a different session arrives.
        playerSessionRepository.sessions()
            .filter { it != playbackSession }
            .distinctUntilChanged()
            .onEach { playbackSession = it }
            .flowOn(dispatcherProvider.flowContext())
            .launchIn(scope)

        // Only true values pass, and every true emission sends a toggle event, not just the first
        // one.
        featureToggleRepository.isEnabled()
            .filter { it }
            .onEach { trackToggleActivated() }
            .flowOn(dispatcherProvider.flowContext())
            .launchIn(scope)

        // Progress states only feed the statistics. They are excluded from the next chain so pause
        // detection compares real state changes.
        playerStates()
            .filterIsInstance<PlayerState.Progress>()
            .onEach { updateSessionStats(it) }
            .flowOn(dispatcherProvider.flowContext())
            .launchIn(scope)

        // `runningReduce` hands each new state to `onPlayerStateChanged` with the one before it.
        // Because that method returns the current state, the next step compares against the latest
        // state. `distinctUntilChanged` keeps a repeated state from being paired with itself.
        playerStates()
            .filterNotNull()
            .filterNot { it is PlayerState.Progress }
            .distinctUntilChanged()
            .runningReduce { previous, current -> onPlayerStateChanged(previous, current) }
            .flowOn(dispatcherProvider.flowContext())
            .launchIn(scope)

        // The result is cast to a shared flow of class-source properties. Each emission produces
        // one exit event.
        @Suppress("UNCHECKED_CAST")
        val classSources = PlayerSessionRepository.dispatch(
            arrayOf<Any?>(playerSessionRepository),
            1697208888,
            -1697208888,
            System.identityHashCode(playerSessionRepository)
        ) as SharedFlow<ClassSourceProperties>
        // `isExitButton` is false here, so these events are labelled "End Button".
        classSources
            .onEach { trackExit(false, navigationSource.sourceName(), exitFlag, it) }
            .flowOn(dispatcherProvider.flowContext())
            .launchIn(scope)

        // A true scrubbing state records the start position. A false one sends a scrub event only
        // if the position moved.
        playerSessionRepository.scrubbingStates()
            .onEach { trackScrub(it, false) }
            .flowOn(dispatcherProvider.flowContext())
            .launchIn(scope)

        // Only successful load results pass. Each one sends a workout-loaded event.
        ResultFlows.successValues(workoutStore.workoutFlow())
            .onEach { trackWorkoutLoaded(it as Workout) }
            .flowOn(dispatcherProvider.flowContext())
            .launchIn(scope)

        // The boolean PiP mode becomes enter and leave events. Entering starts a timer that
        // leaving reads.
        playerStateRepository.pictureInPictureMode()
            .map { if (it) PipEvent.ENTER_PIP_EVENT else PipEvent.LEFT_PIP_EVENT }
            .onEach { handlePipEvent(it) }
            .flowOn(dispatcherProvider.flowContext())
            .launchIn(scope)
    }

    fun trackPanelToggle(expanded: Boolean, panelName: String) {
        val action = if (expanded) "Expand" else "Collapse"
        val panelEvent = PanelToggledEvent(action, panelName, currentWorkout(), sessionStats.value)
        analyticsTracker.trackEvent(panelEvent)
    }

    fun trackSessionSummary(includeStats: Boolean) {
        // With stats, the summary carries the current `sessionStats` snapshot. Without stats, only
        // the workout and segments are sent.
        val summaryEvent: AnalyticsEvent = if (includeStats) {
            SessionSummaryEvent(currentWorkout(), sessionStats.value, currentSegments())
        } else {
            SessionSummaryBriefEvent(currentWorkout(), currentSegments())
        }
        analyticsTracker.trackEvent(summaryEvent)
    }

    fun trackPlayPause(isPlaying: Boolean = false) {
        val playPauseEvent = PlayPauseEvent(currentWorkout(), currentSegments(), isPlaying)
        analyticsTracker.trackEvent(playPauseEvent)
    }

    fun trackReviewReady() {
        val reviewReadyEvent = ReviewReadyEvent(currentWorkout(), sessionStats.value)
        analyticsTracker.trackEvent(reviewReadyEvent)
    }

    fun trackTimeScrub(scrubMethod: ScrubMethod) {
        val label = ScrubMethodLabels.labels(scrubMethod).first()
        val timeScrubEvent = TimeScrubEvent(label, currentWorkout(), sessionStats.value)
        analyticsTracker.trackEvent(timeScrubEvent)
    }

    fun trackVideoError() {
        val videoErrorEvent = VideoErrorEvent(currentWorkout())
        analyticsTracker.trackEvent(videoErrorEvent)
    }

    fun trackWorkoutOpened(scope: CoroutineScope) {
        // The coroutine suspends until the first successful workout result, so the opened event
        // fires once that workout exists, even if it is still loading now.
        scope.launch(dispatcherProvider.launchContext()) {
            val workout = ResultFlows.successValues(workoutStore.workoutFlow()).first() as Workout
            analyticsTracker.trackEvent(WorkoutOpenedEvent(workout))
        }
    }

    fun trackClassDetails() {
        // No event is sent unless the store currently holds a success. The success value is cast
        // to `Workout` for both the ride and the properties.
        val success = workoutStore.workoutFlow().value as? LoadResult.Success<*> ?: return
        val ride = (success.value() as Workout).ride
        val properties = ClassProperties.Basic(success.value() as Workout)
        analyticsTracker.trackEvent(ClassDetailsEvent(ride, properties))
    }

    fun trackRating(rating: Rating) {
        // Same guard as `trackClassDetails`: without a loaded workout the rating is dropped
        // silently.
        val success = workoutStore.workoutFlow().value as? LoadResult.Success<*> ?: return
        val ride = (success.value() as Workout).ride
        val properties = ClassProperties.Basic(success.value() as Workout)
        analyticsTracker.trackEvent(RatingEvent(rating, ride, properties))
    }

    fun trackSelection(value: Int) {
        analyticsTracker.trackEvent(SelectionEvent(value, currentWorkout()))
    }

    fun trackPositionJump() {
        // Scrubbing is passed as false, so this compares the current position with the last
        // recorded scrub start. If they match, no event is sent.
        trackScrub(false, true)
    }

    fun trackResume(isManual: Boolean = false) {
        // Example: paused at 10:00:00 and resumed at 10:00:45 gives 45 seconds. With no recorded
        // pause the duration is zero.
        val pauseStart = pauseStartTime.value
        val pausedFor = pauseStart?.let { Seconds.secondsBetween(it, DateTime.now()) } ?: Seconds.ZERO
        analyticsTracker.trackEvent(
            ResumedEvent(pausedFor, currentWorkout(), sessionStats.value, currentSegments(), isManual)
        )
        // Cleared so a later resume without a new pause reports zero rather than reusing this
        // pause.
        pauseStartTime.value = null
    }

    suspend fun trackExit(
        isExitButton: Boolean,
        sourceName: String?,
        exitFlag: Boolean,
        classSource: ClassSourceProperties?
    ) {
        val buttonName = if (!isExitButton) "End Button" else "Exit Button"
        // Metrics are fetched fresh on every exit, so this suspends until the provider answers.
        val metrics = metricsProvider.fetch(MetricsRequest.Default) as MetricsResult
        analyticsTracker.trackEvent(
            ClassExitEvent(
                buttonName,
                sourceName,
                exitFlag,
                currentWorkout(),
                metrics,
                sessionStats.value,
                classSource,
                currentSegments(),
                totalPipSeconds,
                false
            )
        )
    }

    private fun trackToggleActivated() {
        analyticsTracker.trackEvent(ToggleActivatedEvent(currentWorkout(), sessionStats.value, currentSegments()))
    }

    private fun trackScrub(isScrubbing: Boolean, isJump: Boolean) {
        // A null player state counts as position 0. Example: scrub starts at 120 and ends at 300,
        // giving a seek from 120 to 300. Ending at 120 sends nothing.
        val position = playerStates().value?.positionSeconds() ?: 0
        if (isScrubbing) {
            scrubStartPosition.value = position
        } else if (scrubStartPosition.value != position) {
            trackSeek(Seconds.seconds(scrubStartPosition.value), Seconds.seconds(position), isJump)
        }
    }

    private fun trackSeek(from: Seconds, to: Seconds, isJump: Boolean) {
        analyticsTracker.trackEvent(
            ScrubEvent(from, to, currentWorkout(), sessionStats.value, currentSegments(), isJump)
        )
    }

    private fun trackWorkoutLoaded(workout: Workout) {
        val properties = classPropertiesFactory.create(workout, workout.raltabex, null, StacksInfo(), null)
        analyticsTracker.trackEvent(WorkoutLoadedEvent(workout.ride, properties, workout.raltabex))
    }

    private fun onPipEntered() {
        pipStartTime = DateTime.now()
        analyticsTracker.trackEvent(PipEnteredEvent(currentWorkout()))
    }

    private fun onPipLeft() {
        val start = pipStartTime
        var secondsInPip = 0
        if (start != null) {
            // Example: entering PiP and leaving 30 seconds later adds 30 to `totalPipSeconds`.
            secondsInPip = Seconds.secondsBetween(start, DateTime.now()).seconds
        }
        totalPipSeconds += secondsInPip
        analyticsTracker.trackEvent(PipExitedEvent(secondsInPip, totalPipSeconds, currentWorkout()))
    }

    private fun handlePipEvent(event: PipEvent) {
        when (event) {
            PipEvent.ENTER_PIP_EVENT -> onPipEntered()
            PipEvent.LEFT_PIP_EVENT -> onPipLeft()
            else -> {}
        }
    }

    // Remembers when playback went from playing to paused, for the resume event.
    private fun onPlayerStateChanged(previous: PlayerState, current: PlayerState): PlayerState {
        // Only a playing-to-paused transition starts the pause timer. Other transitions leave any
        // earlier value in place.
        if (PlayerStates.isPaused(current) && PlayerStates.isPlaying(previous)) {
            pauseStartTime.value = DateTime.now()
        }
        return current
    }

    private suspend fun updateSessionStats(progress: PlayerState.Progress) {
        // Waits for the first session from the repository on every progress update, so stats are
        // built against the session that flow yields first.
        val session = playerSessionRepository.sessions().first()
        val startOffset = playbackTimeCalculator.startOffset(session.timeline(), session.content().segment())
        val position = progress.positionSeconds()
        val segment = session.content().segment()
        val timeline = session.timeline()
        val watched = PlaybackTimeCalculator.dispatch(
            arrayOf<Any?>(playbackTimeCalculator, position, segment, timeline),
            -80851295,
            80851295,
            position
        ) as Seconds
        // Ticks only count when watched time is positive. Each device or toggle counter also needs
        // the first value of its flow to be true.
        val counted = watched.seconds > 0
        if (counted) {
            watchedTicks.value = watchedTicks.value + 1
        }

        val primaryConnected = deviceStatusRepository.isPrimaryDeviceConnected().firstOrNull()
        if (primaryConnected == true && counted) {
            primaryDeviceTicks.value = primaryDeviceTicks.value + 1
        }

        val toggleEnabled = featureToggleRepository.isEnabled().firstOrNull()
        if (toggleEnabled == true && counted) {
            toggleTicks.value = toggleTicks.value + 1
        }

        val secondaryConnected = deviceStatusRepository.isSecondaryDeviceConnected().firstOrNull()
        if (secondaryConnected == true && counted) {
            secondaryDeviceTicks.value = secondaryDeviceTicks.value + 1
        }

        // The watched percentage is ticks over the timeline duration minus the start offset.
        // Example: 90 ticks over 180 remaining seconds gives 50.
        val remaining = session.timeline().duration().minus(startOffset)
        val stats = sessionStats
        val watchedPercent = percentOf(watchedTicks.value, remaining.seconds)
        val primaryPercent = percentOf(primaryDeviceTicks.value, watchedTicks.value)
        val metricValue = workoutMetricSource.currentValue() ?: 0
        val togglePercent = percentOf(toggleTicks.value, watchedTicks.value)
        val elapsed = Seconds.secondsBetween(sessionStartTime, DateTime.now())
        // The playback mode value is cast to `PlaybackMode` before checking whether it is enabled.
        val modeEnabled = PlaybackModes.isEnabled(playerSessionRepository.playbackMode().value as PlaybackMode)
        val primaryDevice = deviceStatusRepository.primaryDevice().firstOrNull() as CompanionDevice?
        val secondaryPercent = percentOf(secondaryDeviceTicks.value, watchedTicks.value)
        val secondaryDevice = deviceStatusRepository.secondaryDevice().firstOrNull() as CompanionDevice?
        stats.value = PlayerAnalytics.SessionStats(
            watchedPercent,
            primaryPercent,
            metricValue,
            togglePercent,
            watched,
            elapsed,
            modeEnabled,
            primaryDevice,
            secondaryPercent,
            secondaryDevice
        )
    }

    /**
     * Any failure in either request, or while applying the extras, is stored as a Failure, so the
     * store always receives a result unless the load is cancelled.
     */
    private suspend fun loadWorkout(workoutId: String) {
        val result: LoadResult<*> = try {
            // Extras are awaited before the workout request starts, so the two requests run one
            // after the other. All three appliers then change the fetched workout's ride before it
            // is stored.
            val extras = rideExtrasRepository.loadExtras().await() as RideExtrasRepository.Extras
            val workout = workoutApi.fetchWorkout(workoutId, mapOf("joins" to "raltabex")).await() as Workout
            RideExtrasRepository.Applier.applyPrimary(workout.ride, extras.primary())
            RideExtrasRepository.Applier.applySecondary(workout.ride, extras.secondary())
            RideExtrasRepository.Applier.applyTertiary(workout.ride, extras.tertiary())
            LoadResult.Success(workout)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            LoadResult.Failure<Workout>(e)
        }
        workoutStore.setWorkoutResult(result)
    }

    private fun percentOf(part: Int, total: Int): Int {
        return if (part > 0 && total > 0) {
            // Example: 2 of 3 is 66.67, which rounds to 67. A result of 5 of 4 would be 125, which
            // is capped at 100.
            minOf((part.toFloat() / total * 100).roundToInt(), 100)
        } else {
            0
        }
    }

    private fun currentWorkout(): Workout? =
        LoadResults.valueOrNull(workoutStore.workoutFlow().value) as Workout?

    private fun currentSegments(): List<*>? {
        // No segments can be reported until the sessions collector has supplied a session.
        val content = playbackSession?.content() ?: return null
        return SessionContent.dispatch(
            arrayOf<Any?>(content),
            1547681977,
            -1547681977,
            System.identityHashCode(content)
        ) as List<*>?
    }

    /**
     * The result is cast to a state flow of nullable player states. `start` collects it, while
     * `trackScrub` reads its current value directly.
     */
    @Suppress("UNCHECKED_CAST")
    private fun playerStates(): StateFlow<PlayerState?> =
        PlayerStateRepository.dispatch(
            arrayOf<Any?>(playerStateRepository),
            -1519485637,
            1519485639,
            System.identityHashCode(playerStateRepository)
        ) as StateFlow<PlayerState?>
}
