package app

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.calmevan.device.settings.LocationState
import com.calmevan.device.settings.LocationToggleStateManager
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.raltabex.common.international.Units
import com.raltabex.dto.FitnessDiscipline
import map.FeatureFlowHub
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import o.KPropertyImplAccessor
import o.LocationAccuracy
import o.LocationSource
import o.MapDataModel

/**
 * The in-class map tab's view model (MapTabFragmentDelegate shows it; MapTabFragmentModule builds it): the location
 * state (the device's location setting from LocationToggleStateManager, then the precise location permission), and
 * while location may be used, the route and distance from the device's locations (LocationSource), the accurate
 * ones only. The no-permission button opens the location settings when location is off, else the app's settings,
 * where the permission is granted. Distances show in imperial units, the default of the member's unit setting
 * (Settings.UnitType?.toGenericUnits) while no setting is loaded.
 */
class MapTabViewModel @Inject constructor(
    private val activity: FragmentActivity,
    private val locationToggle: LocationToggleStateManager,
    private val locationSource: LocationSource,
    private val serviceController: LocationServiceController,
) : KPropertyImplAccessor() {

    private val units = Units.Imperial
    private val route = MutableStateFlow<List<Point>>(emptyList())
    private val meters = MutableStateFlow(0.0)
    private val granted = MutableStateFlow(false)
    private var tracking: Job? = null
    private var last: Location? = null

    fun locationPermissionState(): Flow<LocationPermissionState> = locationToggle.state.map { location ->
        when {
            location == LocationState.UNKNOWN -> LocationPermissionState.Loading
            location == LocationState.LOCATION_OFF -> LocationPermissionState.LocationOff
            !hasPreciseLocation() -> LocationPermissionState.PreciseLocationDenied
            else -> LocationPermissionState.Granted
        }
    }.distinctUntilChanged().onEach { state ->
        granted.value = state == LocationPermissionState.Granted
        if (granted.value && tracking == null) {
            tracking = locationSource.locations().onEach(::onLocation).launchIn(viewModelScope)
        }
        // The location service runs while location may be used in class, as the in-class map's view model has it.
        if (granted.value) serviceController.start() else serviceController.stop()
    }

    fun totalDistance(): Flow<TotalDistanceInChosenUnits> = meters.map {
        TotalDistanceInChosenUnits(it / if (units == Units.Imperial) METERS_PER_MILE else METERS_PER_KILOMETER, units)
    }

    /** Searching while location may be used and no accurate location has come in yet. */
    fun searchingForGps(): Flow<Boolean> = combine(granted, route) { granted, route -> granted && route.isEmpty() }

    /** The map's tiles are online; the indicator shows while no network is connected. */
    fun offlineIndicatorVisible(): Flow<Boolean> = flowOfOffline()

    fun onNoPermissionButtonClicked() {
        if (locationToggle.state.value == LocationState.LOCATION_OFF) {
            locationToggle.openLocationSettings()
        } else {
            activity.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
            )
        }
    }

    /** The route so far, drawn as one line (map.FeatureFlowHub, the map data model's base). */
    private val dataModel = object : FeatureFlowHub<List<Point>>() {
        override fun process(item: List<Point>, first: Boolean, second: Boolean, discipline: FitnessDiscipline?) =
            emitLineStrings(listOf(LineString.fromLngLats(item)))
    }

    fun mapDataModel(): MapDataModel = dataModel

    /** The class is left: the location service stops with it. */
    override fun onCleared() = serviceController.stop()

    internal fun onLocation(location: Location) {
        if (!LocationAccuracy.isAccurate(location)) return
        last?.let { meters.value += it.distanceTo(location) }
        last = location
        route.value = route.value + Point.fromLngLat(location.longitude, location.latitude)
        dataModel.process(route.value)
    }

    private fun hasPreciseLocation() = ContextCompat.checkSelfPermission(
        activity, Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

    private fun flowOfOffline(): Flow<Boolean> = kotlinx.coroutines.flow.callbackFlow {
        val connectivity = activity.getSystemService(android.net.ConnectivityManager::class.java)
        val callback = object : android.net.ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: android.net.Network) { trySend(false) }
            override fun onLost(network: android.net.Network) { trySend(connectivity.activeNetwork == null) }
        }
        trySend(connectivity.activeNetwork == null)
        connectivity.registerDefaultNetworkCallback(callback)
        awaitClose { connectivity.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()

    private companion object {
        const val METERS_PER_MILE = 1609.344
        const val METERS_PER_KILOMETER = 1000.0
    }
}
