/*
 * Holds observable state for a screen: each private mutable flow is written by one setter and
 * exposed to readers only as a read-only StateFlow or SharedFlow. The state property is derived by
 * merging the permissions flow with the location toggle flow. setGroupResult turns a feed's target
 * metric responses into a map sorted by offsets plus a set of metric names.
 */
package o

import com.calmevan.analytics.digital.model.ClassSourceProperties
import com.calmevan.device.settings.LocationToggleStateManager
import com.calmevan.inclass.common.data.WorkoutLaunchParams
import com.calmevan.inclass.dto.DigitalFitnessDiscipline
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.permissions.PermissionsCoordinator
import com.raltabex.dto.cues.TargetMetricsOffsets
import com.raltabex.dto.cues.TargetMetricsResponse
import java.util.TreeMap
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine

class SpinnerViewModel @Inject constructor(owner: SpinnerOwner, permissions: PermissionsCoordinator, locationToggle: LocationToggleStateManager) {

    /**
     * combine emits only after both source flows have emitted at least once, then emits a new
     * CombinedState whenever either source changes.
     */
    val state: StateFlow<CombinedState> = combine(
        permissions.permissionsFlow(), locationToggle.toggleStateFlow(), ::CombinedState
    ).stateInHelper(
        owner.scope(),
        CombinedState(),
    )

    private val _discipline = MutableStateFlow<DigitalFitnessDiscipline?>(null)
    val discipline = _discipline.asStateFlow()

    private val _launchParams = MutableStateFlow<WorkoutLaunchParams?>(null)
    val launchParams = _launchParams.asStateFlow()

    /**
     * With a replay of one and DROP_OLDEST, tryEmit never fails for lack of space. The newest
     * value replaces the buffered one and is replayed to each new collector, so an unread earlier
     * event is lost.
     */
    private val _events = MutableSharedFlow<Boolean>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val events: SharedFlow<Boolean> = _events.asSharedFlow()

    private val _accessCounter = MutableStateFlow<NavigationSource?>(null)
    val accessCounter = _accessCounter.asStateFlow()

    private val _clientProperties: MutableStateFlow<ClassSourceProperties?> = MutableStateFlow(null)
    val clientProperties: StateFlow<ClassSourceProperties?> = _clientProperties.asStateFlow()

    private val _count = MutableStateFlow(0)
    val appContext = _count.asStateFlow()

    private val _location = MutableStateFlow(GeoPoint(0.0, 0.0))
    val location = _location.asStateFlow()

    private val _callingPackage = MutableStateFlow<CallingPackage>(CallingPackage.Unset)
    val callingPackage = _callingPackage.asStateFlow()

    private val _doubleValue = MutableStateFlow(0.0)
    val doubleValue: StateFlow<Double> = _doubleValue.asStateFlow()

    private val _filterType = MutableStateFlow<FilterType>(FilterType.All)
    val filterType = _filterType.asStateFlow()

    private val _groupResult = MutableStateFlow<GroupResult>(GroupResult.Empty)
    val groupResult = _groupResult.asStateFlow()

    /**
     * Like the other setters, this overwrites the current value. A StateFlow does not re-emit when
     * the new value equals the current one.
     */
    fun setLaunchParams(launchParams: WorkoutLaunchParams) {
        _launchParams.value = launchParams
    }

    fun setAccessCounter(accessCounter: NavigationSource) {
        _accessCounter.value = accessCounter
    }

    fun setClientProperties(clientProperties: ClassSourceProperties?) {
        _clientProperties.value = clientProperties
    }

    fun setDiscipline(discipline: DigitalFitnessDiscipline) {
        _discipline.value = discipline
    }

    fun emitEvent(success: Boolean) {
        _events.tryEmit(success)
    }

    fun setCount(count: Int) {
        _count.value = count
    }

    fun setLocation(location: GeoPoint) {
        _location.value = location
    }

    fun setCallingPackage(packageName: CallingPackage) {
        _callingPackage.value = packageName
    }

    fun setDoubleValue(value: Double) {
        _doubleValue.value = value
    }

    fun setFilterType(type: FilterType) {
        _filterType.value = type
    }

    // Collects every metric name and indexes the responses by their offsets in sorted order.
    fun setGroupResult(feed: FeedSource) {
        val feeds = feed.data().targetMetrics()
        // An empty feed returns early, leaving the previous groupResult in place rather than
        // resetting it to Empty.
        if (feeds.isEmpty()) return

        // Names from all responses are merged and deduplicated, so responses with metrics [a, b]
        // and [b, c] give {a, b, c}.
        val allMetricNames = feeds.flatMap { response ->
            response.metrics.map { it.name }
        }.toSet()

        // associateBy keeps the last response for a repeated offsets key, so two responses with
        // equal offsets become one entry. The TreeMap copy orders keys by their natural ordering,
        // so TargetMetricsOffsets values must be comparable.
        val groupedFeeds = TreeMap<TargetMetricsOffsets, TargetMetricsResponse>(feeds.associateBy { source ->
            source.offsets
        })

        _groupResult.value = GroupResult.Grouped(groupedFeeds, allMetricNames)
    }
}
