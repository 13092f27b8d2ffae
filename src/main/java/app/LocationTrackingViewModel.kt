/*
 * Exposes location-tracking state to a view. It provides a distance stream in the user's chosen
 * unit that queues a milestone action whenever a new whole unit is crossed, two boolean flags
 * derived from connection state and from permission checks, and a running status driven by
 * location permissions. Calling start() launches three collectors in the view model's scope. They
 * start or stop the service, map permission changes onto the running status, and push config keys
 * into the service config. The distance flow shares its milestone mark through a mutable field
 * used by every collection.
 */
package app

import androidx.lifecycle.ViewModel as BaseViewModel
import android.Manifest
import com.raltabex.dto.Settings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlin.math.floor
import timber.log.Timber

class LocationTrackingViewModel @Injectable constructor(
    private val permissionStore: PermissionStore,
    private val serviceController: ServiceController,
    connectionSource: ConnectionStateSource,
    private val permissionStateMap: PermissionStateMap,
    private val serviceConfig: ServiceConfig,
    private val appLifecycle: AppLifecycle,
    stateSource: StateSource,
    private val viewScope: ViewScope,
    settingsRepository: SettingsRepository,
    private val actionQueue: ActionQueue,
    private val permissionChecker: PermissionChecker
) : BaseViewModel(), Startable {

    /**
     * Starts as Stopped. It is written by resetLocationPermission and onLocationPermissionChanged,
     * and read through status().
     */
    private val runningStatusFlow = MutableStateFlow<RunningStatus>(RunningStatus.Stopped)

    /**
     * Highest whole distance already reported as a milestone. Shown code only raises it, so after
     * the tracked distance drops below it, no milestone fires until the old mark is passed again.
     */
    private var lastDistance = 0.0
    private val trackerState = stateSource.trackerState()
    private val runningStatus = runningStatusFlow.asStateFlow()

    /**
     * Emits only after both tracker state and a unit have arrived. Null settings and null units
     * are dropped, and repeated identical units are suppressed, so a settings change that keeps
     * the unit does not re-emit.
     */
    private val distanceFlow: Flow<DistanceValue> =
        combine<TrackerState, Settings.UnitType, DistanceValue>(
            trackerState,
            settingsRepository.settings()
                .mapNotNull { settings -> settings?.distanceUnit }
                .distinctUntilChanged()
        ) { trackerState, unitType ->
            val newValue = when (unitType) {
                Settings.UnitType.IMPERIAL -> {
                    DistanceValue(R.string.inclass_map_distance_label_miles, trackerState.distanceMiles())
                }
                Settings.UnitType.METRIC -> {
                    val distanceInKm = UnitConverter.toKilometers(trackerState.distanceMeters())
                    DistanceValue(R.string.inclass_map_distance_label_kilometers, distanceInKm)
                }
            }

            // each time a new whole unit (mile / km) is reached, a milestone action is queued
            val flooredDistance = floor(newValue.distance())
            // For example, with lastDistance 2.0, a value of 3.4 floors to 3.0, which raises the
            // mark and queues DistanceMilestone(3, unit). A jump from 2.0 to 5.2 queues only
            // milestone 5, not 3 and 4.
            if (flooredDistance > lastDistance) {
                lastDistance = flooredDistance
                actionQueue.enqueue(
                    DistanceMilestone(
                        flooredDistance.toInt(),
                        unitType
                    )
                )
            }
            return@combine newValue
        }

    /**
     * Yields false only for an Accurate change whose payload passes AccuracyChecks.isAccurate.
     * Every other change kind yields true.
     */
    private val shouldRunFlow: Flow<Boolean> =
        connectionSource.connectionState().map { change ->
            when (change) {
                is PermissionChange.Accurate -> !AccuracyChecks.isAccurate(change.payload())
                else -> true
            }
        }

    /**
     * Emits true when the checker's result value does not satisfy TrackerUtils.matches.
     */
    private val permissionsFlow: Flow<Boolean> =
        permissionChecker.permissions().map { result ->
            !TrackerUtils.matches(result.value())
        }

    /**
     * Sets the status to Stopped before the request is made. A later permission emission handled
     * by onLocationPermissionChanged can overwrite it.
     */
    fun resetLocationPermission() {
        runningStatusFlow.value = RunningStatus.Stopped
        permissionStore.requestPermission(
            PermissionKind.LOCATION,
            PermissionMode.NONE
        )
    }

    fun distance(): Flow<DistanceValue> {
        return distanceFlow
    }

    fun shouldRun(): Flow<Boolean> {
        return shouldRunFlow
    }

    fun permissions(): Flow<Boolean> {
        return permissionsFlow
    }

    fun status(): StateFlow<RunningStatus> = runningStatus

    override fun start() {
        // Waits until both sources have emitted, then re-evaluates on each emission from either
        // one. It calls start or stop every time, even when the decision has not changed.
        combine(
            permissionStateMap.enabled(),
            permissionStore.permissionStates(),
        ) { shouldRunPermissionGranted, permissionsState ->
            val shouldServiceBeRunning =
                shouldRunPermissionGranted && PermissionUtils.isLocationGranted(permissionsState)

            Timber.d("Service Running Status changed: shouldServiceBeRunning = [$shouldServiceBeRunning]")
            if (shouldServiceBeRunning) {
                serviceController.start()
            } else {
                serviceController.stop()
            }
        }.launchIn(ViewModelScopes.scopeOf(this))

        // Collects permission states a second time, independently of the service decision above,
        // so status updates do not depend on the enabled flag.
        permissionStore.permissionStates()
            .onEach(::onLocationPermissionChanged)
            .launchIn(ViewModelScopes.scopeOf(this))

        // Null configs are skipped, and entries whose key is null are left out of the list passed
        // to update.
        appLifecycle.config()
            .filterNotNull()
            .onEach {
                serviceConfig.update(
                    it.entries().mapNotNull { entry: ConfigEntry ->
                        entry.key()
                    }
                )
            }.launchIn(ViewModelScopes.scopeOf(this))
    }

    fun scope(): ViewScope = viewScope

    /**
     * Running requires both coarse and fine to be granted. Coarse alone gives Partial. Fine alone,
     * neither, or statuses absent from the map (looked up as null) give Unknown.
     */
    private fun onLocationPermissionChanged(permissionsState: PermissionsState) {
        val coarseLocationPermission =
            permissionsState.statuses()[Manifest.permission.ACCESS_COARSE_LOCATION]

        val fineLocationPermission =
            permissionsState.statuses()[Manifest.permission.ACCESS_FINE_LOCATION]

        val locationPermissionsGranted =
            PermissionUtils.isGranted(coarseLocationPermission) &&
                PermissionUtils.isGranted(fineLocationPermission)

        // coarse only counts as a partial grant
        runningStatusFlow.value = when {
            locationPermissionsGranted -> RunningStatus.Running
            PermissionUtils.isGranted(coarseLocationPermission) -> RunningStatus.Partial
            else -> RunningStatus.Unknown
        }
    }
}
