package common

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import app.PerformanceGraphApi
import app.hasAccurateLocationData
import com.calmevan.profile.post.workout.summary.WorkoutDetailsParameter
import com.calmevan.profile.post.workout.summary.map.FullScreenMapFragment
import com.calmevan.profile.post.workout.summary.map.RoutesModalParameter
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.raltabex.dto.FitnessDiscipline
import com.raltabex.dto.workoutdetail.LocationSeries
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import map.FeatureFlowHub
import o.KPropertyImplAccessor
import o.MapDataModel

/**
 * The full-screen map's view model (o.FullScreenMapDelegate shows it; FullScreenMapFragmentModule keeps it): the
 * route of the workout whose details opened the map (the details screen holds the map's modal), from the workout's
 * performance graph. Its accurate location data is drawn, the series with GPS as the route and the gaps as extra
 * lines; without it, or when the request fails, the map stays empty. Close asks the screen to close.
 */
class FullScreenMapViewModel @Inject constructor(
    mapFragment: FullScreenMapFragment,
    private val performanceGraphApi: PerformanceGraphApi,
) : KPropertyImplAccessor(), ArgumentsAware, FragmentCreatedAware {

    /** The workout of the details screen that shows the map's modal; none when another screen shows it. */
    @Suppress("DEPRECATION")
    private val workoutId: String? = (mapFragment.parentFragment?.parentFragment?.arguments
        ?.getParcelable<Parcelable>(BaseViewModel.PARAMETER_KEY) as? WorkoutDetailsParameter)?.workoutId

    /** Whose route it is and whether it's public (RouteVisibility's ordinal), as the modal was opened with. */
    var routeVisibility: Int? = null
        private set

    private val loadingState = MutableStateFlow(false)
    private val closeRequests = Channel<Unit>(Channel.CONFLATED)

    private val dataModel = object : FeatureFlowHub<List<LocationSeries>>() {
        override fun process(item: List<LocationSeries>, first: Boolean, second: Boolean, discipline: FitnessDiscipline?) {
            emitLineStrings(item.filterNot { it.isGap }.map(::lineOf))
            emitExtraLineStrings(item.filter { it.isGap }.map(::lineOf))
        }

        private fun lineOf(series: LocationSeries) =
            LineString.fromLngLats(series.coordinates.map { Point.fromLngLat(it.longitude, it.latitude) })
    }

    @Suppress("DEPRECATION")
    override fun setArguments(arguments: Bundle?) {
        routeVisibility = (arguments?.getParcelable<Parcelable>(BaseViewModel.PARAMETER_KEY) as? RoutesModalParameter)?.value
    }

    override fun onFragmentCreated() = refresh()

    fun getMapDataModel(): MapDataModel = dataModel

    /** True while the route is asked for. */
    fun loading(): StateFlow<Boolean> = loadingState

    /** Each close the screen is asked for. */
    fun closeRequests(): Flow<Unit> = closeRequests.receiveAsFlow()

    /** Asks for the workout's route (again). */
    fun refresh() {
        val workoutId = workoutId ?: return
        loadingState.value = true
        viewModelScope.launch {
            runCatching { performanceGraphApi.getPerformanceGraph(workoutId, emptyMap()).await() }
                .onSuccess { graph ->
                    dataModel.reset()
                    if (graph.hasAccurateLocationData()) dataModel.process(graph.locationData)
                }
            loadingState.value = false
        }
    }

    fun onCloseClicked() {
        closeRequests.trySend(Unit)
    }
}
