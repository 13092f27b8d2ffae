/*
 * Keeps the current workout and rower metric values in state flows, each with a setter that
 * overwrites it and a read-only view for collectors. Most setters assign the new value directly.
 * setTargetMetrics builds an ordered lookup from a response, takeGymWorkouts hands its list over
 * once and clears it, and emitSignal sends through a replayed shared flow. permissionState merges
 * two outside flows into one value held in the owner's scope, and the init block logs rower metric
 * emissions in that same scope.
 */
package o

import com.calmevan.analytics.digital.model.ClassSourceProperties
import com.calmevan.inclass.common.data.WorkoutLaunchParams
import com.calmevan.inclass.dto.DigitalFitnessDiscipline
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.circuits.GymWorkoutData
import com.raltabex.dto.cues.TargetMetricsOffsets
import com.raltabex.dto.cues.TargetMetricsResponse
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import timber.log.Timber
import java.util.TreeMap

/**
 * Holds workout and rower metric state, each exposed as a read-only flow.
 */
class RowerMetricsStore @InjectConstructor constructor(
    scopeOwner: ScopeOwner,
    equipment: EquipmentStateSource,
    async: AsyncSource,
) {
    private val _discipline = MutableStateFlow<DigitalFitnessDiscipline?>(null)
    val discipline: StateFlow<DigitalFitnessDiscipline?> = _discipline.asStateFlow()

    private val _launchParams = MutableStateFlow<WorkoutLaunchParams?>(null)
    val launchParams: StateFlow<WorkoutLaunchParams?> = _launchParams.asStateFlow()

    /**
     * With replay 1 and DROP_OLDEST, a new collector gets the latest signal at once, and a new
     * emission pushes out an unread older one instead of suspending.
     */
    private val _signal = MutableSharedFlow<Boolean>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val signal: SharedFlow<Boolean> = _signal.asSharedFlow()

    private val _navigation = MutableStateFlow<NavigationSource?>(null)
    val navigation: StateFlow<NavigationSource?> = _navigation.asStateFlow()

    private val _classSource = MutableStateFlow<ClassSourceProperties?>(null)
    val classSource: StateFlow<ClassSourceProperties?> = _classSource.asStateFlow()

    private val _gear = MutableStateFlow(0)
    val gear: StateFlow<Int> = _gear.asStateFlow()

    /**
     * Starts as an all-zero sample so collectors have a value before the first distance update.
     */
    private val _totalDistance = MutableStateFlow(DistanceSample(0.0, 0.0))
    val totalDistance: StateFlow<DistanceSample> = _totalDistance.asStateFlow()

    private val _clause = MutableStateFlow<ClauseObject>(ClauseObject.Empty)
    val clause: StateFlow<ClauseObject> = _clause.asStateFlow()

    private val _insert = MutableStateFlow<InsertState>(InsertState.Empty)
    val insert: StateFlow<InsertState> = _insert.asStateFlow()

    private val _power = MutableStateFlow(0.0)
    val power: StateFlow<Double> = _power.asStateFlow()

    private val _progress = MutableStateFlow<ProgressState>(ProgressState.Idle)
    val progress: StateFlow<ProgressState> = _progress.asStateFlow()

    private val _strokeRate = MutableStateFlow<StrokeRateInfo>(StrokeRateInfo.Empty)
    val strokeRate: StateFlow<StrokeRateInfo> = _strokeRate.asStateFlow()

    private val _pace = MutableStateFlow<PaceInfo>(PaceInfo.Empty)
    val pace: StateFlow<PaceInfo> = _pace.asStateFlow()

    private val _strokeCount = MutableStateFlow<StrokeCountInfo>(StrokeCountInfo.Empty)
    val strokeCount: StateFlow<StrokeCountInfo> = _strokeCount.asStateFlow()

    /**
     * Stays Empty until setTargetMetrics gets a response with at least one entry.
     */
    private val _targetMetrics = MutableStateFlow<TargetMetricsState>(TargetMetricsState.Empty)
    val targetMetrics: StateFlow<TargetMetricsState> = _targetMetrics.asStateFlow()

    private val _localState = MutableStateFlow<LocalState?>(null)
    val localState: StateFlow<LocalState?> = _localState.asStateFlow()

    private val _encore = MutableStateFlow(false)
    val encore: StateFlow<Boolean> = _encore.asStateFlow()

    private val _buildTransition = MutableStateFlow(false)
    /**
     * Exposed only as the current value, so callers read it on demand and cannot observe changes
     * to it.
     */
    val buildTransition: Boolean get() = _buildTransition.value

    // Gym workouts handed over once; cleared when taken
    private val _gymWorkouts = MutableStateFlow<List<GymWorkoutData>?>(null)

    private val _cadence = MutableStateFlow(0)
    val cadence: StateFlow<Int> = _cadence.asStateFlow()

    /**
     * A plain field rather than a flow, so readers see the last value set and get no notice of
     * changes.
     */
    private var _feature: String? = null
    val feature: String? get() = _feature

    fun setDiscipline(disc: DigitalFitnessDiscipline) {
        _discipline.value = disc
    }

    fun setLaunchParams(params: WorkoutLaunchParams) {
        _launchParams.value = params
    }

    fun setNavigation(source: NavigationSource) {
        _navigation.value = source
    }

    fun setClassSource(props: ClassSourceProperties?) {
        _classSource.value = props
    }

    fun setGear(level: Int) {
        _gear.value = level
    }

    fun setTotalDistance(sample: DistanceSample) {
        _totalDistance.value = sample
    }

    fun setClause(clause: ClauseObject) {
        _clause.value = clause
    }

    fun setInsert(insert: InsertState) {
        _insert.value = insert
    }

    fun setPower(watts: Double) {
        _power.value = watts
    }

    fun setProgress(progress: ProgressState) {
        _progress.value = progress
    }

    fun setStrokeRate(strokeRate: StrokeRateInfo) {
        _strokeRate.value = strokeRate
    }

    fun setPace(pace: PaceInfo) {
        _pace.value = pace
    }

    fun setStrokeCount(strokeCount: StrokeCountInfo) {
        _strokeCount.value = strokeCount
    }

    fun setTargetMetrics(metricsResponse: FeatureChanges) {
        val responses = metricsResponse.data.responses
        // An empty response leaves the previous target metrics in place rather than clearing them.
        if (responses.isEmpty()) return
        // Names from every response are merged into one set, so a metric that appears in several
        // responses is listed once.
        val metricNames = responses
            .flatMap { response -> response.metrics.map { it.name } }
            .toSet()
        // If two responses share the same offsets, associateBy keeps the later one; for example,
        // offsets A, B, A give two entries, with the second A winning.
        val byOffset = responses.associateBy { it.offsets }
        // The TreeMap is built without a comparator, so it uses the offsets' natural ordering and
        // iterates responses in offset order.
        _targetMetrics.value = TargetMetricsState.Loaded(
            TreeMap<TargetMetricsOffsets, TargetMetricsResponse>(byOffset),
            metricNames,
        )
    }

    fun setLocalState(localState: LocalState) {
        _localState.value = localState
    }

    fun setBuildTransition(done: Boolean) {
        _buildTransition.value = done
    }

    fun setGymWorkouts(gymWorkouts: List<GymWorkoutData>) {
        _gymWorkouts.value = gymWorkouts
    }

    fun setCadence(rpm: Int) {
        _cadence.value = rpm
    }

    fun setEncore(active: Boolean) {
        // update with a constant has the same end result as assigning value; StateFlow skips
        // emitting when the value is unchanged.
        _encore.update { active }
    }

    /**
     * getAndUpdate returns the stored list and swaps in null atomically, so a second call returns
     * null until setGymWorkouts runs again.
     */
    fun takeGymWorkouts(): List<GymWorkoutData>? = _gymWorkouts.getAndUpdate { null }

    fun emitSignal(signal: Boolean) {
        // The tryEmit result is not checked; with DROP_OLDEST the buffer never rejects a value.
        _signal.tryEmit(signal)
    }

    fun setFeature(feature: String?) {
        _feature = feature
    }

    /**
     * combine emits only after both sources have emitted. ::TextTransform receives the latest
     * sanity checks and write hold counts, in that order.
     */
    val permissionState: StateFlow<TextTransform> = combine(
        equipment.sanityChecks,
        async.writeHoldCounts,
        ::TextTransform,
    ).stateInScope(scopeOwner.scope, TextTransform())

    // Debug logging of rower metric emissions
    init {
        // This block must stay below the flow declarations, because properties initialize in order
        // and the flows read here would otherwise still be null. Because StateFlow skips values
        // equal to the current one, setting an unchanged value produces no log line.
        strokeRate
            .onEach { Timber.tag("JR").d("rowerStrokeRateInfoFlow emission: $it") }
            .launchIn(scopeOwner.scope)

        strokeCount
            .onEach { Timber.tag("JR").d("rowerStrokeCountInfoFlow emission: $it") }
            .launchIn(scopeOwner.scope)

        pace
            .onEach { Timber.tag("JR").d("rowerPaceInfoFlow emission: $it") }
            .launchIn(scopeOwner.scope)

        totalDistance
            .onEach { Timber.tag("JR").d("totalDistanceFlow emission: $it") }
            .launchIn(scopeOwner.scope)
    }
}
