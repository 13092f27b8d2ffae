/*
 * Turns location fixes into route lines split by GPS quality and reports segment, location and
 * camera events. Each fix is classified and appended to the running point lists. It then either
 * extends the in-progress line or, when the classification flips, closes that line into the GPS or
 * no-GPS list. Segment states from the injected source trigger side effects: a started segment
 * emits a Segment event at the latest fix, and a completed one flushes a location plus a camera
 * fit. reset returns this shared state to the initial no-GPS mode.
 */
package o

import android.location.Location
import com.mapbox.geojson.LineString
import com.mapbox.geojson.MultiPoint
import com.mapbox.geojson.Point
import com.raltabex.dto.FitnessDiscipline
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

class RouteLocationTracker @InjectConstructor constructor(
    private val scope: CoroutineScope,
    private val segmentSource: SegmentStateFlowSource,
    private val renderer: RouteRenderer,
    private val contextProvider: CoroutineContextProvider,
) : RouteTrackerBase<Location>() {

    private var lastLocation: TrackedLocation? = null
    private val gpsLines = CopyOnWriteArrayList<LineString>()
    private val noGpsLines = CopyOnWriteArrayList<LineString>()
    private var currentPoints = CopyOnWriteArrayList<Point>()
    private var gpsState: GpsState = DEFAULT_GPS_STATE
    private val allPoints = mutableListOf<Point>()

    companion object {
        private val DEFAULT_GPS_STATE = GpsState.NO_GPS
    }

    /**
     * Subscribes once at construction for the lifetime of scope, and the segment handler runs on
     * the provider's context.
     */
    init {
        segmentSource.segmentStates()
            .onEach(::handleSegmentState)
            .flowOn(contextProvider.context())
            .launchIn(scope)
    }

    private fun handleSegmentState(state: SegmentState) {
        // A started segment emits nothing until at least one fix has arrived and the state carries
        // labels.
        if (state.phase() == SegmentPhase.STARTED) {
            lastLocation?.let { last ->
                state.labels()?.let { labels ->
                    emitSegment(last.point(), labels)
                }
            }
        } else if (state.phase() == SegmentPhase.COMPLETED) {
            flushPoints()
        }
    }

    private fun emitSegment(point: Point, labels: SegmentLabels) {
        val from = labels.startName()
        val to = labels.endName()
        emit(RouteEvent.Segment(from, to, point))
    }

    override fun reset() {
        super.reset()
        currentPoints.clear()
        allPoints.clear()
        gpsLines.clear()
        noGpsLines.clear()
        gpsState = DEFAULT_GPS_STATE
        lastLocation = null
    }

    override fun updateLocation(location: Location, isLocationReasonable: Boolean, isGpsTimeOk: Boolean, discipline: FitnessDiscipline) {
        val tracked = TrackedLocations.toLocationFix(location)
        handleLocation(tracked, isLocationReasonable, isGpsTimeOk)
        // The renderer may return null, in which case nothing is emitted for this fix.
        renderer.render(tracked.point())?.let { update -> emit(update) }
        lastLocation = tracked
    }

    private fun handleLocation(location: TrackedLocation, isLocationReasonable: Boolean, isGpsTimeOk: Boolean) {
        val point = location.point()
        // A point counts as GPS-tracked only when it is on the route and both checks pass.
        val routeType = if (TrackedLocations.isOnRoute(location) && isLocationReasonable && isGpsTimeOk) {
            GpsState.GPS_AVAILABLE
        } else {
            GpsState.NO_GPS
        }
        lastLocation = location
        allPoints.add(point)
        currentPoints.add(point)
        // Example: starting in NO_GPS, fix A is off route and extends the no-GPS line. Fix B is on
        // route with both checks true, so it flips the state, closes the no-GPS line A–B and
        // starts the GPS line at B, and the two lines share B.
        if (gpsState != routeType) {
            changeRouteType(routeType, point)
        } else {
            updateRoute()
        }
    }

    private fun updateRoute() {
        // The in-progress line is drawn alongside the stored lines of the current state but is not
        // stored, so only a state change commits it.
        val line = LineString.fromLngLats(currentPoints)
        if (gpsState == GpsState.GPS_AVAILABLE) {
            showGpsLines(gpsLines + line)
        } else {
            showNoGpsLines(noGpsLines + line)
        }
    }

    // The finished line belongs to the state being left; a new line starts at [point].
    private fun changeRouteType(newState: GpsState, point: Point) {
        Timber.d("handleRouteTypeChange() called with: newRouteType = [$newState], location = [$point]")
        val line = LineString.fromLngLats(currentPoints)
        gpsState = newState
        if (newState == GpsState.GPS_AVAILABLE) {
            noGpsLines.add(line)
            showNoGpsLines(noGpsLines)
            gpsState = GpsState.GPS_AVAILABLE
        } else {
            gpsLines.add(line)
            showGpsLines(gpsLines)
            gpsState = GpsState.NO_GPS
        }
        currentPoints = CopyOnWriteArrayList<Point>().apply { add(point) }
    }

    override fun flushPoints() {
        // Does nothing before the first fix; the camera target spans every point since the last
        // reset, not just the current line.
        lastLocation?.let { location ->
            emit(RouteEvent.Location(location.point()))
            updateCamera(CameraChangedEventData(MultiPoint.fromLngLats(allPoints), true))
        }
    }
}
