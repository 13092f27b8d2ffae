/*
 * The view model drives the location service and publishes the permission state, the distance
 * labels and whether location is enabled. Nothing is collected until start() runs, which launches
 * three collectors in the view model scope: service start/stop, permission state updates and
 * active id sync. permissionState stays Unknown until start() runs and the first permission
 * emission arrives. distanceLabels keeps lastDistance as mutable state between emissions, so
 * milestone events fire only as the floored distance rises.
 */
package o

import androidx.lifecycle.ViewModel as BaseViewModel
import android.Manifest
import com.calmevan.permissions.PermissionsCoordinator
import com.raltabex.dto.Settings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlin.math.floor
import timber.log.Timber

/**
 * Tracks the location permission state, starts or stops the location service depending on
 * whether it should run, and maps the current distance to a label in the user's distance unit.
 */
internal class InClassMapViewModel @Injected constructor(
    private val permissionsCoordinator: PermissionsCoordinator,
    private val serviceController: LocationServiceController,
    locationServiceMonitor: LocationServiceMonitor,
    private val sessionMonitor: SessionMonitor,
    private val appContext: AppContext,
    private val sessionRepository: SessionRepository,
    distanceSource: WorkoutDistanceSource,
    val dataSource: MetricsDataSource,
    settingsRepository: SettingsRepository,
    private val tracker: AnalyticsTracker
) : BaseViewModel(), Startable {

    /**
     * Highest floored distance already reported, in whatever unit was active; it is never lowered,
     * so a later smaller value (for example after switching from kilometers to miles) sends no
     * event.
     */
    private var lastDistance = 0.0

    private val _permissionState: MutableStateFlow<LocationPermissionState> = MutableStateFlow(LocationPermissionState.Unknown)

    val permissionState = _permissionState.asStateFlow()

    override fun start() {
        // Runs again whenever either flow emits, so start() or stop() may be called repeatedly
        // with the same decision; the combined value is only collected for these side effects.
        sessionMonitor.isActive()
            .combine(permissionsCoordinator.permissionStates()) { shouldRun, token ->
                val shouldServiceBeRunning = shouldRun && PermissionChecks.hasLocationPermission(token)
                Timber.d("Service Running Status changed: shouldServiceBeRunning = [$shouldServiceBeRunning]")
                if (shouldServiceBeRunning) {
                    serviceController.start()
                } else {
                    serviceController.stop()
                }
            }
            .launchIn(ViewModelScopes.scopeOf(this))

        permissionsCoordinator.permissionStates()
            .onEach(::onLocationPermissionChanged)
            .launchIn(ViewModelScopes.scopeOf(this))

        // Null sessions are dropped, so the active ids keep their last value until a non-null
        // session arrives.
        sessionRepository.currentSession()
            .filterNotNull()
            .onEach { retry ->
                appContext.setActiveIds(retry
                    .items()
                    .mapNotNull { it.id() }
                )
            }
            .launchIn(ViewModelScopes.scopeOf(this))
    }

    private fun onLocationPermissionChanged(permissions: PermissionsStateMap) {
        // A permission missing from the map gives null here, and that null is passed to isGranted.
        val coarse = permissions.states()[Manifest.permission.ACCESS_COARSE_LOCATION]
        val fine = permissions.states()[Manifest.permission.ACCESS_FINE_LOCATION]
        // Fine granted without coarse falls through to Denied; only coarse decides between
        // Approximate and Denied.
        val state = if (PermissionChecks.isGranted(coarse) && PermissionChecks.isGranted(fine)) {
            LocationPermissionState.Precise
        } else if (PermissionChecks.isGranted(coarse)) {
            LocationPermissionState.Approximate
        } else {
            LocationPermissionState.Denied
        }
        _permissionState.value = state
    }

    /**
     * Clears both the published state and the coordinator's request state for the location group.
     */
    fun resetState() {
        _permissionState.value = LocationPermissionState.Unknown
        permissionsCoordinator.setPermissionState(PermissionGroup.LOCATION, PermissionRequestState.NONE)
    }

    private val distanceState: StateFlow<DistanceMetrics> = distanceSource.distance()

    // Each time the floored distance passes the last tracked value, a milestone event is sent.
    val distanceLabels = distanceState.combine(
        settingsRepository.settings()
            .transform {
                // A null settings object or unit emits nothing, so no label appears until a unit
                // is known; distinctUntilChanged then ignores settings updates that keep the same
                // unit.
                it?.distanceUnit?.let { u ->
                    emit(u)
                }
            }
            .distinctUntilChanged()
    ) { distance, unit ->
        val type = when (unit) {
            Settings.UnitType.IMPERIAL -> DistanceLabel(R.string.inclass_map_distance_label_miles, distance.miles())
            // Metric labels convert total() with toKilometers, while imperial labels use miles()
            // directly.
            Settings.UnitType.METRIC -> DistanceLabel(R.string.inclass_map_distance_label_kilometers, LocationUtils.toKilometers(distance.total()))
        }

        // Example: with lastDistance 1.0 and a distance of 2.7, the floor is 2.0, so lastDistance
        // becomes 2.0 and a milestone of 2 is tracked.
        val floor = floor(type.distance())
        if (floor > lastDistance) {
            lastDistance = floor
            tracker.track(DistanceMilestoneEvent(lastDistance.toInt(), unit))
        }

        return@combine type
    }

    val locationEnabled = locationServiceMonitor.states()
        .map {
            // Only a Resolved state whose result is disabled gives false; every other state counts
            // as enabled.
            it !is LocationServiceState.Resolved || !LocationUtils.isDisabled(it.result())
        }
}
