/*
 * Gathers playback, stage, picture-in-picture, seeking and workout signals for one stage screen
 * and turns them into analytics events. start launches collectors in the caller's scope. Each
 * collector updates shared fields such as currentStage, the counters, the pause and PiP timestamps
 * and the metrics snapshot, and the public track methods read those fields when they build events.
 * updateMetrics rebuilds the StageMetrics snapshot on every progress update, so later events carry
 * the newest figures. fetchWorkout loads the workout, applies ride preferences to it and publishes
 * a Success or Failure into workoutRepository, whose current value most events read through
 * valueOrNull.
 */
package o

import com.calmevan.analytics.digital.model.ClassSourceProperties
import com.calmevan.common.dto.CompanionDevice
import com.calmevan.evvotra.core.EvvoTraManager
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.Rating
import com.raltabex.dto.Workout
import com.raltabex.dto.stackedclasses.StacksInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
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

/**
 * Its state is plain vars and MutableStateFlows without synchronization. The handlers launched in
 * start run in dispatcherProvider.flowContext() because flowOn follows each onEach, while the
 * public methods run on the caller's thread.
 */
class StageListViewModel @InjectConstructor constructor(
    private val playbackRepository: PlaybackStateRepository,
    private val stageRepository: StageRepository,
    private val workoutRepository: WorkoutRepository,
    private val workoutApi: WorkoutApi,
    private val analyticsTracker: AnalyticsTracker,
    private val dispatcherProvider: DispatcherProvider,
    private val ridePreferencesRepository: RidePreferencesRepository,
    private val evvoTraManager: EvvoTraManager,
    private val progressCalculator: ProgressCalculator,
    private val viewingStateRepository: ViewingStateRepository,
    private val sessionRepository: SessionRepository,
    private val featureFlags: FeatureFlags,
    private val metricSource: MetricSource,
    private val rideContentDetailsFactory: RideContentDetailsFactory,
    private val totalsProvider: WorkoutTotalsProvider,
    private val averageCalculator: AverageCalculator
) {

    /**
     * Only trackPipExited adds to it and nothing resets it, so trackStageExit reports the total
     * over every PiP session since construction.
     */
    private var elapsedSeconds: Int = 0  // PiP 模式累計停留時間（秒）
    /**
     * Set by start and read by updateMetrics as the base for sinceStart.
     */
    private var startTime: DateTime? = null  // 本次 Stage 開啟時間
    /**
     * Each entry overwrites it, so a second ENTER without a LEAVE restarts the interval;
     * trackPipExited reads it but never clears it.
     */
    private var pipEnterTime: DateTime? = null  // PiP 模式最後一次進入時間
    /**
     * Only the stageInfo collector writes it, so until the first stage arrives every event gets
     * null instructor ids.
     */
    private var currentStage: StageInfo? = null  // 用於取得當前 Stage instructor_ids
    /**
     * Recorded when seeking turns true and compared with the position when it turns false.
     */
    private val seekStartPosition: MutableStateFlow<Int> = MutableStateFlow(0)  // 開始拖曳時的播放位置（秒）
    /**
     * Set on a playing-to-paused change and cleared after each resume event, so a resume with no
     * recorded pause reports zero.
     */
    private val startFlow: MutableStateFlow<DateTime?> = MutableStateFlow(null)  // 最近一次暫停的時間
    /**
     * Denominator for the device, viewing and sensor percentages and for both averages.
     */
    private val tickCount: MutableStateFlow<Int> = MutableStateFlow(0)  // 進度為正的更新次數
    /**
     * Counts counted ticks while isDeviceActive emits true.
     */
    private val defaultCount: MutableStateFlow<Int> = MutableStateFlow(0)
    /**
     * Counts counted ticks while the viewing state is active.
     */
    private val valuesCount: MutableStateFlow<Int> = MutableStateFlow(0)
    /**
     * Counts counted ticks while isSensorActive emits true.
     */
    private val stubCount: MutableStateFlow<Int> = MutableStateFlow(0)
    /**
     * Replaced as a whole by updateMetrics; events sent before the first progress update carry
     * these zero values.
     */
    private val metrics: MutableStateFlow<StageMetrics> = MutableStateFlow(
        StageMetrics(0, 0, 0, 0, Seconds.ZERO, Seconds.ZERO, false, null, 0, null, 0, 0)
    )  // 運動表現資料容器

    /**
     * Launches eight independent collectors that live as long as lifecycleScope, and records
     * startTime before any of them can run updateMetrics.
     */
    fun start(lifecycleScope: CoroutineScope, source: NavigationSource, isBackgroundStartMuted: Boolean) {
        this.startTime = DateTime.now()

        // The filter drops a stage equal to the one already held, and distinctUntilChanged drops
        // consecutive repeats, so currentStage changes only when a different stage arrives.
        stageRepository.stageInfo()
            .filter { stage -> stage != currentStage }
            .distinctUntilChanged()
            .onEach { stage -> currentStage = stage }
            .flowOn(dispatcherProvider.flowContext())
            .launchIn(lifecycleScope)

        // Every true emission sends a StageDisplayedEvent, so each return to the active state
        // reports the stage again.
        viewingStateRepository.isActive()
            .filter { isActive -> isActive }
            .onEach { trackStageDisplayed() }
            .flowOn(dispatcherProvider.flowContext())
            .launchIn(lifecycleScope)

        // onEach waits for the suspending updateMetrics, so progress updates are handled one at a
        // time and in order.
        playbackRepository.playbackState()
            .filterIsInstance<PlaybackState.Progress>()
            .onEach { progress -> updateMetrics(progress) }
            .flowOn(dispatcherProvider.flowContext())
            .launchIn(lifecycleScope)

        // 比較相鄰兩次播放狀態，以偵測暫停與恢復
        playbackRepository.playbackState()
            .filterNotNull()
            .filter { state -> state.isPlaying() || state.isPaused() }
            .distinctUntilChanged()
            .runningReduce(::onPlaybackStateChanged)
            .flowOn(dispatcherProvider.flowContext())
            .launchIn(lifecycleScope)

        // Passes false, so these exits are tagged "End Button", and the navigation source name and
        // isBackgroundStartMuted fill the stageType and goalLevel slots.
        stageRepository.exitEvents()
            .onEach { properties: ClassSourceProperties ->
                trackStageExit(false, source.sourceName(), isBackgroundStartMuted, properties)
            }
            .flowOn(dispatcherProvider.flowContext())
            .launchIn(lifecycleScope)

        // Enter and leave events drive the PiP timing used by elapsedSeconds.
        stageRepository.pipEvents()
            .onEach(::onPipEvent)
            .flowOn(dispatcherProvider.flowContext())
            .launchIn(lifecycleScope)

        // Each value passing successValues sends a WorkoutLoadedEvent.
        workoutRepository.workoutState().successValues()
            .onEach(::trackWorkoutLoaded)
            .flowOn(dispatcherProvider.flowContext())
            .launchIn(lifecycleScope)

        // Null maps to false, and dropWhile skips leading false values, so the handler first sees
        // true. Without it, an initial false would compare the default start position 0 with the
        // current position and report a seek that never happened.
        playbackRepository.seekingState()
            .map { isSeeking -> isSeeking == true }
            .dropWhile { isSeeking -> !isSeeking }
            .onEach(::onSeekingChanged)
            .flowOn(dispatcherProvider.flowContext())
            .launchIn(lifecycleScope)
    }

    /**
     * exitFromPiP picks the tap name, elapsedSeconds adds the PiP total, and the final event
     * argument is always false.
     */
    suspend fun trackStageExit(exitFromPiP: Boolean, stageType: String?, goalLevel: Boolean, classSourceProperties: ClassSourceProperties?) {
        val tapName: String = if (exitFromPiP) "Exit Button" else "End Button"
        val sessionState: SessionState = sessionRepository.load(SessionQuery.Current)
        val workout: Workout? = workoutRepository.workoutState().value.valueOrNull()
        val currentMetrics: StageMetrics = this.metrics.value
        val instructorIds: List<String>? = this.currentStage?.details()?.instructorIds()
        val featureEnabled: Boolean = this.isFeatureEnabled()
        this.analyticsTracker.trackEvent(StageExitEvent(tapName, stageType, goalLevel, workout, sessionState, currentMetrics, classSourceProperties, instructorIds, featureEnabled, this.elapsedSeconds, false))
    }

    /**
     * Idle at config time sends the variant carrying the metrics snapshot; otherwise the event has
     * no metrics.
     */
    fun trackStageViewed(wasIdleAtConfigCall: Boolean) {
        if (!wasIdleAtConfigCall) {
            val workout: Workout? = workoutRepository.workoutState().value.valueOrNull()
            val instructorIds: List<String>? = this.currentStage?.details()?.instructorIds()
            val featureEnabled: Boolean = this.isFeatureEnabled()
            this.analyticsTracker.trackEvent(StageViewEvent(workout, instructorIds, featureEnabled))
        } else {
            val workout: Workout? = workoutRepository.workoutState().value.valueOrNull()
            val currentMetrics: StageMetrics = this.metrics.value
            val instructorIds: List<String>? = this.currentStage?.details()?.instructorIds()
            val featureEnabled: Boolean = this.isFeatureEnabled()
            this.analyticsTracker.trackEvent(StageViewWithMetricsEvent(workout, currentMetrics, instructorIds, featureEnabled))
        }
    }

    /**
     * true gives "Expand" and false gives "Collapse".
     */
    fun trackExpandCollapse(isPipAvailable: Boolean, stageType: String) {
        val tapName: String = if (isPipAvailable) "Expand" else "Collapse"
        this.analyticsTracker.trackEvent(ExpandCollapseEvent(tapName, stageType, workoutRepository.workoutState().value.valueOrNull(), this.metrics.value))
    }

    fun trackStagePosition(index: Int) {
        this.analyticsTracker.trackEvent(StagePositionEvent(index, workoutRepository.workoutState().value.valueOrNull()))
    }

    /**
     * Called only from onSeekingChanged, and only when the end position differs from the start.
     */
    private fun trackSeek(oldElapsed: Seconds, newElapsed: Seconds) {
        val workout: Workout? = workoutRepository.workoutState().value.valueOrNull()
        val currentMetrics: StageMetrics = this.metrics.value
        val instructorIds: List<String>? = this.currentStage?.details()?.instructorIds()
        this.analyticsTracker.trackEvent(PlaybackSeekEvent(oldElapsed, newElapsed, workout, currentMetrics, instructorIds, this.isFeatureEnabled()))
    }

    private fun trackStageDisplayed() {
        val workout: Workout? = workoutRepository.workoutState().value.valueOrNull()
        val currentMetrics: StageMetrics = this.metrics.value
        val instructorIds: List<String>? = this.currentStage?.details()?.instructorIds()
        this.analyticsTracker.trackEvent(StageDisplayedEvent(workout, currentMetrics, instructorIds, this.isFeatureEnabled()))
    }

    /**
     * The pause length runs from startFlow to now. For example, a pause that began 45 seconds
     * earlier reports 45 seconds. Clearing startFlow afterwards makes a later resume without a new
     * pause report zero.
     */
    private fun trackPlaybackResumed() {
        val pausedAt: DateTime? = this.startFlow.value
        val pausedDuration: Seconds = (if (pausedAt == null) null
            else Seconds.secondsBetween(pausedAt, DateTime.now())) ?: Seconds.ZERO
        val workout: Workout? = workoutRepository.workoutState().value.valueOrNull()
        val currentMetrics: StageMetrics = this.metrics.value
        val instructorIds: List<String>? = this.currentStage?.details()?.instructorIds()
        this.analyticsTracker.trackEvent(PlaybackResumedEvent(pausedDuration, workout, currentMetrics, instructorIds, this.isFeatureEnabled()))
        this.startFlow.value = null
    }

    /**
     * Carries no metrics or duration; onPlaybackStateChanged stores the pause time before calling
     * this.
     */
    private fun trackPlaybackPaused() {
        val workout: Workout? = workoutRepository.workoutState().value.valueOrNull()
        val instructorIds: List<String>? = this.currentStage?.details()?.instructorIds()
        this.analyticsTracker.trackEvent(PlaybackPausedEvent(workout, instructorIds, this.isFeatureEnabled()))
    }

    /**
     * Builds the details from the workout and its raltabex with an empty StacksInfo and nulls for
     * the remaining inputs.
     */
    private fun trackWorkoutLoaded(workout: Workout) {
        val rideContentDetails: RideContentDetails = this.rideContentDetailsFactory.create(workout, workout.raltabex, null, StacksInfo(), null, null)
        this.analyticsTracker.trackEvent(WorkoutLoadedEvent(workout.ride, rideContentDetails, workout.raltabex))
    }

    private fun trackPipEntered() {
        this.pipEnterTime = DateTime.now()
        this.analyticsTracker.trackEvent(PipEnteredEvent(workoutRepository.workoutState().value.valueOrNull()))
    }

    /**
     * For example, entering 30 seconds earlier with 20 already stored gives pipSeconds 30 and
     * elapsedSeconds 50. With no entry time it adds 0, and secondsBetween counts whole seconds
     * only.
     */
    private fun trackPipExited() {
        val enteredAt: DateTime? = this.pipEnterTime
        val pipSeconds: Int = if (enteredAt == null) 0 else Seconds.secondsBetween(enteredAt, DateTime.now()).seconds
        this.elapsedSeconds += pipSeconds
        this.analyticsTracker.trackEvent(PipExitedEvent(pipSeconds, this.elapsedSeconds, workoutRepository.workoutState().value.valueOrNull()))
    }

    /**
     * Any other PipEvent value is ignored.
     */
    private fun onPipEvent(enterOrLeftPip: PipEvent) {
        when (enterOrLeftPip) {
            PipEvent.ENTER_PIP_EVENT -> {
                this.trackPipEntered()
            }
            PipEvent.LEFT_PIP_EVENT -> {
                this.trackPipExited()
            }
            else -> {
            }
        }
    }

    /**
     * Serves as the runningReduce operation, so previousState is whatever the last call returned.
     * The first state passes through without a call, so an initial pause is never reported.
     * Changes other than paused-to-playing or playing-to-paused leave everything untouched.
     */
    private fun onPlaybackStateChanged(previousState: PlaybackState, currentState: PlaybackState): PlaybackState {
        if (currentState.isPlaying() && previousState.isPaused()) {
            this.trackPlaybackResumed()
        } else if (currentState.isPaused() && previousState.isPlaying()) {
            this.startFlow.value = DateTime.now()
            this.trackPlaybackPaused()
        }
        return currentState
    }

    /**
     * A missing playback state counts as position 0. For example, a seek from 120 to 300 sends an
     * event with those two values, while returning to 120 sends nothing.
     */
    private fun onSeekingChanged(isSeeking: Boolean) {
        val state: PlaybackState? = this.playbackRepository.playbackState().value
        val position: Int = if (state == null) 0 else state.positionSeconds()
        if (isSeeking) {
            this.seekStartPosition.value = position
        } else if (this.seekStartPosition.value != position) {
            this.trackSeek(Seconds.seconds(this.seekStartPosition.value), Seconds.seconds(position))
        }
    }

    // 依目前播放進度更新各項統計並重新計算運動表現資料
    private suspend fun updateMetrics(progress: PlaybackState.Progress) {
        // first() takes the latest stage on each tick and suspends until stageInfo emits.
        val stage: StageInfo = this.stageRepository.stageInfo().first()
        val startOffset: Seconds = this.progressCalculator.startOffset(stage.timing(), stage.details().duration())
        val progressSeconds: Seconds = this.progressCalculator.progressSeconds(progress.position(), stage.details().duration(), stage.timing())
        // The other three counters also require counted, so none of them can exceed tickCount.
        val counted: Boolean = progressSeconds.seconds > 0
        if (counted) {
            this.tickCount.value = this.tickCount.value + 1
        }
        // firstOrNull takes one value, and a null or empty result counts as inactive.
        if (this.evvoTraManager.isDeviceActive().firstOrNull() == true && counted) {
            this.defaultCount.value = this.defaultCount.value + 1
        }
        if (this.viewingStateRepository.isActive().firstOrNull() == true && counted) {
            this.valuesCount.value = this.valuesCount.value + 1
        }
        if (this.evvoTraManager.isSensorActive().firstOrNull() == true && counted) {
            this.stubCount.value = this.stubCount.value + 1
        }
        // The stage's elapsed time minus its start offset is the window over which ticks are
        // expected.
        val activeSeconds: Seconds = stage.timing().elapsed().minus(startOffset)
        // For example, 50 ticks over 100 active seconds gives 50, and zero or negative active
        // seconds gives 0.
        val tickPercent: Int = this.percentOf(this.tickCount.value, activeSeconds.seconds)
        // For example, 30 device ticks out of 40 gives 75.
        val devicePercent: Int = this.percentOf(this.defaultCount.value, this.tickCount.value)
        val currentValue: Int = this.metricSource.currentValue() ?: 0
        val viewingPercent: Int = this.percentOf(this.valuesCount.value, this.tickCount.value)
        // Wall-clock seconds since start was called.
        val sinceStart: Seconds = Seconds.secondsBetween(this.startTime, DateTime.now())
        val isModeActive: Boolean = this.stageRepository.displayMode().value.isActive()
        val connectedDevice: CompanionDevice? = this.evvoTraManager.connectedDevice().firstOrNull()
        val sensorPercent: Int = this.percentOf(this.stubCount.value, this.tickCount.value)
        val pairedDevice: CompanionDevice? = this.evvoTraManager.pairedDevice().firstOrNull()
        // Both averages divide provider totals by tickCount through averageCalculator.
        val primaryAverage: Int = this.averageCalculator.average(this.totalsProvider.primaryTotal().value, this.tickCount.value)
        val secondaryAverage: Int = this.averageCalculator.average(this.totalsProvider.secondaryTotal().value, this.tickCount.value)
        // The argument order must match the StageMetrics constructor used for the initial value.
        this.metrics.value = StageMetrics(tickPercent, devicePercent, currentValue, viewingPercent, progressSeconds, sinceStart, isModeActive, connectedDevice, sensorPercent, pairedDevice, primaryAverage, secondaryAverage)
    }

    private fun isFeatureEnabled(): Boolean {
        return this.featureFlags.isEnabled(StageFeatureFlags.flag())
    }

    // 百分比，最高 100；任一值不為正時為 0
    private fun percentOf(minutes: Int, seconds: Int): Int {
        // Both values must be positive, which also rules out dividing by zero.
        if (minutes > 0 && seconds > 0) {
            // roundToInt rounds to the nearest whole number, so 1 of 3 gives 33, 2 of 3 gives 67,
            // and 5 of 4 gives 125, which is capped at 100.
            return (minutes.toFloat() / seconds * 100).roundToInt().coerceAtMost(100)
        }
        return 0
    }

    /**
     * Waits for the first stage to get the workout id and then loads it in
     * dispatcherProvider.launchContext().
     */
    fun fetchWorkout(lifecycleScope: CoroutineScope) {
        lifecycleScope.launch(this.dispatcherProvider.launchContext()) {
            loadWorkout(stageRepository.stageInfo().first().workoutId())
        }
    }

    fun trackRideDetails() {
        // Does nothing unless the state is Success, whose value is then cast to Workout.
        val success: LoadResult.Success<*> = (workoutRepository.workoutState().value as? LoadResult.Success<*>) ?: return
        val ride = (success.value() as Workout).ride
        val rideContentDetails: RideContentDetails.FromWorkout = RideContentDetails.FromWorkout(success.value() as Workout)
        this.analyticsTracker.trackEvent(RideDetailsEvent(ride, rideContentDetails))
    }

    fun trackRating(rating: Rating) {
        val success: LoadResult.Success<*> = (workoutRepository.workoutState().value as? LoadResult.Success<*>) ?: return
        val ride = (success.value() as Workout).ride
        val rideContentDetails: RideContentDetails.FromWorkout = RideContentDetails.FromWorkout(success.value() as Workout)
        this.analyticsTracker.trackEvent(RideRatedEvent(rating, ride, rideContentDetails))
    }

    fun trackOptionSelected(option: StageOption) {
        // first() throws if the option has no labels.
        val label: String = option.labels().first()
        val workout: Workout? = workoutRepository.workoutState().value.valueOrNull()
        val currentMetrics: StageMetrics = this.metrics.value
        this.analyticsTracker.trackEvent(StageOptionSelectedEvent(label, workout, currentMetrics))
    }

    fun trackStageAction() {
        this.analyticsTracker.trackEvent(StageActionEvent(workoutRepository.workoutState().value.valueOrNull()))
    }

    fun trackMetricsViewed() {
        this.analyticsTracker.trackEvent(StageSummaryEvent(workoutRepository.workoutState().value.valueOrNull(), this.metrics.value))
    }

    /**
     * Preferences load before the workout. All three updaters then change workout.ride before it
     * is wrapped, so the stored workout already carries the preferences.
     */
    private suspend fun loadWorkout(workoutId: String) {
        val result: LoadResult<Workout, Throwable> = try {
            val preferences = this.ridePreferencesRepository.preferences().await()
            // The joins entry asks the API to include the raltabex data used by
            // trackWorkoutLoaded.
            val workout: Workout = this.workoutApi.getWorkout(workoutId, mapOf("joins" to "raltabex")).await()
            RidePreferencesRepository.Updater.applyPrimary(workout.ride, preferences.primarySetting())
            RidePreferencesRepository.Updater.applySecondary(workout.ride, preferences.secondarySetting())
            RidePreferencesRepository.Updater.applyTertiary(workout.ride, preferences.tertiarySetting())
            LoadResult.Success(workout)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Any other throwable, including one from the preference updates, becomes a Failure
            // state instead of propagating.
            LoadResult.Failure(e)
        }
        // Reached only for a success or a non-cancellation failure, and the new state reaches the
        // successValues collector in start.
        this.workoutRepository.setWorkoutState(result)
    }
}
