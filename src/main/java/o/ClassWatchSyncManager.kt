/*
 * Holds class-session state for watch sync in private state flows that callers fill through
 * setters, and starts three collectors in the given scope at construction. One clears most state
 * when the player-state source reports the player inactive. One combines workout ID, class info,
 * session stage and the user's heart rate data and passes them to WatchSyncUpdater. One merges
 * phase changes with a 60-second ticker and sends progress or a cleared notice. WatchSyncUpdater
 * writes delayMillis through the companion, and the progress collector reads it for frozen time.
 */
package o

import com.raltabex.dto.FinalPacket
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class ClassWatchSyncManager @InjectConstructor constructor(
    scope: AppScope,
    playerStateProvider: PlayerStateSource,
    dispatchers: DispatcherProvider,
    callbacks: WatchMessageCallbacks,
    userManager: UserSession,
    heartRateZonesProvider: HeartRateCalculator,
    private val envProvider: ValidityChecker,
    private val nullPolicies: SuppressNullsPolicy,
) {
    /**
     * Timeout reading stored by WatchSyncUpdater when it sends a pre-start or started update; it
     * stays 0 until then, so an early frozen time is just timeoutMillis() / 1000.
     */
    private var delayMillis = 0L

    private val _isPlayerActive = MutableStateFlow(false)
    val isPlayerActiveFlow = _isPlayerActive.asStateFlow()

    private val _classShown = MutableStateFlow(false)
    val classShownFlow = _classShown.asStateFlow()

    private val _workoutId = MutableStateFlow<String?>(null)
    val workoutIdFlow = _workoutId.asStateFlow()

    private val _classInfo = MutableStateFlow<ClassInfo?>(null)
    val classRefFlow = _classInfo.asStateFlow()

    private val _classStatus = MutableStateFlow<ClassSchedule?>(null)
    val classStatusFlow = _classStatus.asStateFlow()

    private val _sessionState = MutableStateFlow<SessionStage?>(null)
    val sessionStateFlow = _sessionState.asStateFlow()
    
    /**
     * Current playback phase; it is null until setBuilder is called and again after a reset, which
     * makes the progress collector send a clear.
     */
    private val _builder = MutableStateFlow<PlaybackPhase?>(null)
    val builderFlow = _builder.asStateFlow()

    private val _isWatchEnabled = MutableStateFlow(false)
    val watchEnabledFlow = _isWatchEnabled.asStateFlow()

    private val _inClass = MutableStateFlow(false)
    val inClassFlow = _inClass.asStateFlow()

    private val _trackingOption = MutableStateFlow<TrackingOption?>(null)
    val trackingOptionFlow = _trackingOption.asStateFlow()

    private val _packet = MutableStateFlow<FinalPacket?>(null)
    val packetFlow = _packet.asStateFlow()

    // Passed along with every progress update sent to the watch.
    private val _isInvalidPlayerAction = MutableStateFlow(false)

    /**
     * Acts only on false and clears nine flows, leaving _isPlayerActive, _classShown and
     * _isInvalidPlayerAction unchanged. Nulling _workoutId re-runs the progress collector, which
     * then sees a null _builder and sends notifyCleared.
     */
    private fun handleIsPlayerActiveChange(isPlayerActive: Boolean) {
        if (!isPlayerActive) {
            _workoutId.value = null
            _builder.value = null
            _classInfo.value = null
            _classStatus.value = null
            _sessionState.value = null
            _isWatchEnabled.value = false
            _inClass.value = false
            _trackingOption.value = null
            _packet.value = null
        }
    }

    fun setIsPlayerActive(isPlayerActive: Boolean) {
        _isPlayerActive.value = isPlayerActive
    }

    fun setWorkoutId(value: String) {
        _workoutId.value = value
    }

    fun setClassRef(value: ClassInfo) {
        _classInfo.value = value
    }

    fun setBuilder(value: PlaybackPhase) {
        _builder.value = value
    }

    fun setClassStatus(value: ClassSchedule) {
        _classStatus.value = value
    }

    fun setSessionState(value: SessionStage) {
        _sessionState.value = value
    }

    fun setInClass(value: Boolean) {
        _inClass.value = value
    }

    fun setSendWorkoutPersonalizedContent(value: Boolean) {
        _isWatchEnabled.value = value
    }

    fun setTrackingOption(value: TrackingOption) {
        _trackingOption.value = value
    }

    fun setPacket(value: FinalPacket) {
        _packet.value = value
    }

    /**
     * The flag becomes the invalidate argument of each progress update; because it is a combine
     * input, a new value re-runs the progress block at once, while an equal value is skipped by
     * StateFlow.
     */
    fun invalidate(shouldDeferNotifications: Boolean) {
        _isInvalidPlayerAction.update { shouldDeferNotifications }
    }

    fun setClassShown(value: Boolean) {
        _classShown.value = value
    }

    /**
     * Kotlin runs property initializers and init blocks in textual order, so this block must stay
     * below the flow fields it reads, or they would still be null here.
     */
    init {
        // Reset all flow values when the player is no longer active.
        playerStateProvider
            .playerActiveFlow()
            .onEach(PlayerActiveAdapter(this))
            .flowOn(dispatchers.dispatcher())
            .launchIn(scope)

        // Update the watch when the class data changes. This function does the condition checking
        // to determine if it should update the watch or not.
        WatchSyncUpdater(this, callbacks).also { watchSyncUpdater ->
            combine(
                _workoutId,
                _classInfo,
                _sessionState,
                UserHeartRateZonesFlow(userManager.userFlow()),
                MaxHeartRateFlow(userManager.userFlow(), heartRateZonesProvider),
            ) { workoutId, classRef, sessionState, heartRateZones, maxHeartRate ->
                watchSyncUpdater(workoutId, classRef, sessionState, heartRateZones, maxHeartRate)
            }
                .flowOn(dispatchers.dispatcher())
                .launchIn(scope)
        }

        // Null phases are dropped, so neither the ticker nor the change stream emits before
        // setBuilder is called.
        val builder = _builder.filterNotNull()

        // Periodic builder emissions, every 60 seconds.
        val interval = TickerInterval.repeatEvery(builder, 60_000L)

        // Emit when the builder type changes, and on each periodic tick while a workout ID is set.
        val mergedBuilder = merge(
            builder.distinctUntilChanged(BuilderComparator),
            BuilderFilterFlow(interval, this)
        )

        // Runs once all four inputs have emitted and again on any change. Example: with
        // delayMillis 10_000 and timeoutMillis() returning 75_500, a frozen timer gives (65_500 /
        // 1000).toInt() = 65 seconds; integer division drops the remainder.
        combine(
            _isInvalidPlayerAction,
            mergedBuilder,
            _workoutId,
            _classInfo
        ) { isInvalidPlayerAction, builder, workoutId, classRef ->

                val shouldTimerBeFrozen = classRef?.detail()?.let { detail ->
                    ClassDetails.isValidDetail(detail)
                } ?: false

                // While frozen, the time is counted in seconds from the last class data update.
                val timeSeconds =
                    if (shouldTimerBeFrozen) {
                        ((nullPolicies.timeoutMillis() - delayMillis) / 1000).toInt()
                    } else builder.timeSeconds()

                // The combined phase keeps its last value after a reset, so the live _builder
                // value is checked; a missing workout ID or phase sends a clear and skips
                // progress.
                if (workoutId == null || builderOf(this).value == null) {
                    callbacks.notifyCleared()
                    return@combine
                }

                // Only running and paused phases send progress. The delay argument is a fresh
                // timeoutMillis() reading, not delayMillis.
                if (builder is PlaybackPhase.Running || builder is PlaybackPhase.Paused) {
                    callbacks.notifyProgress(
                        id = PhaseMapper.map(builder),
                        timeSeconds = timeSeconds,
                        invalidate = isInvalidPlayerAction,
                        delay = nullPolicies.timeoutMillis()
                    )
                }
            }
            .flowOn(dispatchers.dispatcher())
            .launchIn(scope)
    }

    companion object {
        internal fun handleIsPlayerActiveChange(fragment: ClassWatchSyncManager, isPlayerActive: Boolean) {
            fragment.handleIsPlayerActiveChange(isPlayerActive)
        }

        /**
         * WatchSyncUpdater stops when this is false; the progress collector never checks it.
         */
        internal fun isValidOf(fragment: ClassWatchSyncManager) = fragment.envProvider.isValid()

        /**
         * Returns the mutable flow itself, so callers can write to it as well as read it.
         */
        internal fun builderOf(fragment: ClassWatchSyncManager) =
            fragment._builder

        internal fun setDelayMillis(fragment: ClassWatchSyncManager, delayMillis: Long) {
            fragment.delayMillis = delayMillis
        }

        internal fun workoutIdOf(fragment: ClassWatchSyncManager) =
            fragment._workoutId

        internal fun nullPolicyOf(fragment: ClassWatchSyncManager) =
            fragment.nullPolicies

        internal fun classStatusOf(fragment: ClassWatchSyncManager) =
            fragment._classStatus
    }
}
