/*
 * Drives a Mapbox map view's camera, location puck and gestures, and adds indicator layers to its
 * style. The camera methods build viewport or camera options padded by an inset on all four sides.
 * They then start the transition or ease inside a coroutine launched on the map view with the
 * injected coroutine context. showLocationIndicator waits for the style, then on the IO context
 * hands each subtype of indicator layer to its tracker or renderer. followPuckMode sets location
 * and gesture settings from the given map mode.
 */
package o

import com.mapbox.geojson.BoundingBox
import com.mapbox.geojson.Geometry
import com.mapbox.maps.CoordinateBounds
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.ImageHolder
import com.mapbox.maps.MapView
import com.mapbox.maps.Style
import com.mapbox.maps.plugin.LocationPuck2D
import com.mapbox.maps.plugin.PuckBearing
import com.mapbox.maps.plugin.animation.easeTo
import com.mapbox.maps.plugin.delegates.MapPluginProviderDelegate
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.maps.plugin.viewport.data.DefaultViewportTransitionOptions
import com.mapbox.maps.plugin.viewport.data.FollowPuckViewportStateBearing
import com.mapbox.maps.plugin.viewport.data.FollowPuckViewportStateOptions
import com.mapbox.maps.plugin.viewport.data.OverviewViewportStateOptions
import com.mapbox.maps.plugin.viewport.viewport
import javax.inject.Inject

class MapCameraController @Inject constructor(
    private val dimens: DimenProvider,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val styleLayerRenderer: StyleLayerRenderer,
    private val tracker: ViewportTracker,
    private val featureLayerRenderer: FeatureLayerRenderer
) {

    /**
     * Both insets are read once at construction and converted to Double; they are only defaults,
     * so callers can pass their own inset to the camera methods.
     */
    private val cameraTrackingInset = dimens.getDimension(R.dimen.map_camera_tracking_inset).toDouble()
    private val routeEdgeInset = dimens.getDimension(R.dimen.map_route_edge_inset).toDouble()

    fun followPuck(
        mapView: MapView,
        cameraTrackingInset: Double = this.cameraTrackingInset
    ) {
        // The viewport plugin is reached through the plugin-provider delegate, so this cast
        // succeeds only when the map view implements that interface.
        val mapDelegate = mapView as MapPluginProviderDelegate

        val viewport = mapDelegate.viewport

        // Bearing is held at a constant 0, so north stays up, and pitch at 0 keeps the map flat.
        // The equal inset on every side keeps the puck away from the edges.
        val options = FollowPuckViewportStateOptions
            .Builder()
            .bearing(FollowPuckViewportStateBearing.Constant(0.0))
            .pitch(0.0)
            .padding(EdgeInsets(cameraTrackingInset, cameraTrackingInset, cameraTrackingInset, cameraTrackingInset))
            .build()

        val followPuckViewportState = viewport.makeFollowPuckViewportState(options)

        // The immediate transition jumps straight into following, with no animation.
        val state = viewport.makeImmediateViewportTransition()

        mapView.launchWithContext(coroutineContextProvider.coroutineContext) {
            viewport.transitionTo(
                followPuckViewportState,
                state
            )
        }
    }

    fun fitBounds(
        mapView: MapView,
        boundingBox: BoundingBox,
        mapEdgeInset: Double = routeEdgeInset
    ) {
        val mapDelegate = mapView.mapboxMap

        val southwestPoint = boundingBox.southwest()
        val northeastPoint = boundingBox.northeast()

        // hull gives the smallest bounds that contain both corners.
        val coordinateBounds = CoordinateBounds.hull(southwestPoint, northeastPoint)

        // This call works out the centre and zoom that fit the bounds inside the inset padding.
        // The resulting camera is applied later in the coroutine, with an eased animation rather
        // than a jump.
        val camera = mapDelegate.cameraForCoordinateBounds(
            coordinateBounds,
            EdgeInsets(mapEdgeInset, mapEdgeInset, mapEdgeInset, mapEdgeInset)
        )

        mapView.launchWithContext(coroutineContextProvider.coroutineContext) {
            mapDelegate.easeTo(camera)
        }
    }

    fun overviewGeometry(
        mapView: MapView,
        geometry: Geometry,
        mapEdgeInset: Double = routeEdgeInset,
        animate: Boolean = true
    ) {
        val mapDelegate = mapView as MapPluginProviderDelegate

        val viewport = mapDelegate.viewport

        val options = OverviewViewportStateOptions
            .Builder()
            .geometry(geometry)
            .pitch(0.0)
            .padding(EdgeInsets(mapEdgeInset, mapEdgeInset, mapEdgeInset, mapEdgeInset))
            .apply {
            if (animate) {
                animationDurationMs(500L)
            }
        }.build()

        val overviewViewportState = viewport.makeOverviewViewportState(options)

        // With animate true, the default transition runs for at most 500 ms. With animate false,
        // the camera snaps straight to the geometry.
        val state = if (animate) {
            viewport.makeDefaultViewportTransition(DefaultViewportTransitionOptions.Builder().maxDurationMs(500L).build())
        } else {
            viewport.makeImmediateViewportTransition()
        }

        mapView.launchWithContext(coroutineContextProvider.coroutineContext) {
            viewport.transitionTo(overviewViewportState, state)
        }
    }

    fun showLocationIndicator(mapView: MapView, layers: List<IndicatorLayer>) {
        // getStyle runs its callback with the loaded style, so layers are added only once a style
        // is available.
        mapView.mapboxMap.getStyle { mapStyle ->
            addIndicatorLayers(mapView, layers, mapStyle)
        }
    }

    private fun addIndicatorLayers(mapView: MapView, layers: List<IndicatorLayer>, mapStyle: Style) {
        // Each layer is picked up by the filter for its subtype. Puck layers go to the tracker and
        // Bearing layers go to styleLayerRenderer. Feature layers go one at a time to
        // featureLayerRenderer, each with its own source and layer ids. A layer matching none of
        // the three filters is skipped.
        mapView.launchWithContext(context = coroutineContextProvider.ioContext()) {
            tracker.addLayers(mapStyle, layers.filterIsInstance<IndicatorLayer.Puck>())
            styleLayerRenderer.renderLayers(mapStyle, layers.filterIsInstance<IndicatorLayer.Bearing>())
            layers.filterIsInstance<IndicatorLayer.Feature>().forEach { indicatorLayer ->
                featureLayerRenderer.addFeature(mapStyle, indicatorLayer.sourceId(), indicatorLayer.layerId())
            }
        }
    }

    fun followPuckMode(mapView: MapView, mapMode: MapMode) {
        val inClass = mapMode == MapMode.IN_CLASS
        val workoutDetailsSummary = mapMode == MapMode.WORKOUT_DETAILS_SUMMARY
        val workoutDetailsMap = mapMode == MapMode.WORKOUT_DETAILS_FULL_MAP

        val mapDelegate = mapView as MapPluginProviderDelegate

        val locationComponent = mapDelegate.location

        // The puck is enabled only in class, and only there does it show a bearing image. Pulsing
        // in red is set for every mode, but it appears only when the puck is enabled.
        locationComponent.updateSettings {
            enabled = inClass

            locationPuck = LocationPuck2D(
                topImage = ImageHolder.from(R.drawable.map_user_location),
                bearingImage = if (inClass) ImageHolder.from(R.drawable.map_user_bearing) else null
            )

            pulsingEnabled = true
            pulsingColor = dimens.getColor(R.color.super_red)
        }

        locationComponent.updateSettings {
            // COURSE turns the puck's bearing to follow the direction of travel rather than the
            // device heading.
            puckBearing = PuckBearing.COURSE
        }

        mapDelegate.gestures.updateSettings {
            // don't rotate the map
            rotateEnabled = false

            // don't tilt the map
            pitchEnabled = false

            // don't allow panning the map on the workout details summary
            scrollEnabled = !workoutDetailsSummary

            // allow pinch to zoom on the full map and in class
            pinchToZoomEnabled = workoutDetailsMap || inClass

            // These three zoom gestures are on only for the full workout map. For example,
            // IN_CLASS allows pinch but not double-tap or quick zoom, and the summary blocks
            // panning and every zoom gesture.
            doubleTapToZoomInEnabled = workoutDetailsMap
            doubleTouchToZoomOutEnabled = workoutDetailsMap
            quickZoomEnabled = workoutDetailsMap
        }
    }

    companion object
}
