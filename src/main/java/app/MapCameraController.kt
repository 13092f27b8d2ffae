package app

import com.mapbox.geojson.BoundingBox
import com.mapbox.geojson.Geometry
import com.mapbox.maps.CoordinateBounds
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.LocationPuck2D
import com.mapbox.maps.plugin.PuckBearingSource
import com.mapbox.maps.plugin.animation.easeTo
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.locationcomponent.location2
import com.mapbox.maps.plugin.viewport.data.DefaultViewportTransitionOptions
import com.mapbox.maps.plugin.viewport.data.FollowPuckViewportStateBearing
import com.mapbox.maps.plugin.viewport.data.FollowPuckViewportStateOptions
import com.mapbox.maps.plugin.viewport.data.OverviewViewportStateOptions
import com.mapbox.maps.plugin.viewport.viewport

/**
 * Controls the camera, gestures, location puck and style updates of a [MapView].
 *
 * Camera transitions run on the main dispatcher, style updates on the background dispatcher.
 */
class MapCameraController @InjectConstructor constructor(
    private val context: ResourceContext,
    private val dispatchers: MapDispatchers,
    private val segments: SegmentImageLoader,
    private val presenter: ShimmerPresenter,
    private val renderer: ShimmerRenderer,
) {

    /**
     * Both insets are read once from dimension resources when the controller is built and serve as
     * the default paddings for followPuck, fitBounds and showOverview.
     */
    private val cameraTrackingInset = context.dimension(R.dimen.map_camera_tracking_inset)
    private val routeEdgeInset = context.dimension(R.dimen.map_route_edge_inset)

    /**
     * Keeps the live puck centered, north up and without tilt.
     */
    fun followPuck(view: MapView, overviewPadding: Double = cameraTrackingInset) {
        val mapAnimations = view.viewport
        // The follow state fixes bearing at 0 and pitch at 0, and applies the same padding on all
        // four sides, so a padding of 24 insets the puck area by 24 on every edge.
        mapAnimations.makeFollowPuckViewportState(
            FollowPuckViewportStateOptions.Builder()
                .bearing(FollowPuckViewportStateBearing.Constant(0.0))
                .pitch(0.0)
                .padding(EdgeInsets(overviewPadding, overviewPadding, overviewPadding, overviewPadding))
                .build(),
        ).also { state ->
            val immediateTransition = mapAnimations.makeImmediateViewportTransition()
            // The immediate transition jumps straight to the follow state without animating, and
            // it is started on the main dispatcher.
            view.launch(dispatchers.main()) {
                mapAnimations.transitionTo(state, immediateTransition)
            }
        }
    }

    /**
     * Applies [mode]'s location puck settings and gesture policy.
     *
     * The puck follows the GPS course bearing.
     */
    fun configure(view: MapView, mode: MapMode) {
        // Each flag is true for exactly one mode, so a mode outside these three leaves all flags
        // false: scrolling stays on and every zoom gesture is off.
        val allowCameraControl = mode == MapMode.IN_CLASS
        val isWorkoutDetailsSummary = mode == MapMode.WORKOUT_DETAILS_SUMMARY
        val allowMapGestures = mode == MapMode.WORKOUT_DETAILS_FULL_MAP

        val locationComponent = view.location2
        locationComponent.updateSettings {
            // The location component is enabled only in IN_CLASS, and the bearing image is
            // supplied only in that case, so other modes show no bearing indicator.
            enabled = allowCameraControl
            locationPuck = LocationPuck2D(
                context.getDrawable(R.drawable.map_user_location),
                if (allowCameraControl) context.getDrawable(R.drawable.map_user_bearing) else null,
            )
            pulsingEnabled = true
            pulsingColor = context.getColor(ThemeR.color.super_red)
        }
        // The bearing source is set through a separate updateSettings2 call rather than inside the
        // block above.
        locationComponent.updateSettings2 {
            puckBearingSource = PuckBearingSource.COURSE
        }

        view.gestures.updateSettings {
            // Rotation and pitch gestures are off in every mode, which keeps manual input from
            // tilting or turning the camera.
            rotateEnabled = false
            pitchEnabled = false
            // For WORKOUT_DETAILS_SUMMARY, scrolling, pinch and all tap zooms are disabled, giving
            // a static map. WORKOUT_DETAILS_FULL_MAP enables every zoom gesture, while IN_CLASS
            // allows only scrolling and pinch.
            scrollEnabled = !isWorkoutDetailsSummary
            pinchToZoomEnabled = allowMapGestures || allowCameraControl
            doubleTapToZoomInEnabled = allowMapGestures
            doubleTouchToZoomOutEnabled = allowMapGestures
            quickZoomEnabled = allowMapGestures
        }
    }

    /**
     * Frames [boundingBox] with an [edgeInset] edge inset. Animates via easeTo.
     */
    fun fitBounds(
        view: MapView,
        boundingBox: BoundingBox,
        edgeInset: Double = routeEdgeInset,
    ) {
        val map = view.getMapboxMap()
        val southWest = boundingBox.southwest()
        val northeast = boundingBox.northeast()
        // The hull is built from the box's two corners, so the bounds cover both the southwest and
        // northeast points.
        val bounds = CoordinateBounds.hull(southWest, northeast)
        // The camera that fits the bounds inside the inset is computed on the calling thread,
        // before the animation is launched.
        val cameraOptions = map.cameraForCoordinateBounds(
            bounds,
            EdgeInsets(edgeInset, edgeInset, edgeInset, edgeInset),
        )
        view.launch(dispatchers.main()) {
            map.easeTo(cameraOptions)
        }
    }

    /**
     * Moves the viewport to frame [lineString] with padding, animated or immediately.
     */
    fun showOverview(
        view: MapView,
        lineString: Geometry,
        edgeInset: Double = routeEdgeInset,
        animate: Boolean = true,
    ) {
        val vp = view.viewport

        // The 500 ms overview animation duration is set only when animate is true; otherwise the
        // builder keeps its default.
        val overviewOptions = OverviewViewportStateOptions.Builder()
            .geometry(lineString)
            .pitch(0.0)
            .padding(EdgeInsets(edgeInset, edgeInset, edgeInset, edgeInset))
            .also { if (animate) it.animationDurationMs(500L) }
            .build()
        val overviewState = vp.makeOverviewViewportState(overviewOptions)
        // When animating, a default transition capped at 500 ms is used. Otherwise the viewport
        // moves in one step.
        val transition = if (animate) {
            vp.makeDefaultViewportTransition(
                DefaultViewportTransitionOptions.Builder()
                    .maxDurationMs(500L)
                    .build(),
            )
        } else {
            vp.makeImmediateViewportTransition()
        }
        view.launch(dispatchers.main()) {
            vp.transitionTo(overviewState, transition)
        }
    }

    /**
     * Applies [events] to the map style once it is loaded.
     */
    fun updateStyle(view: MapView, events: List<ShimmerHideEvent>) {
        val map = view.getMapboxMap()
        // getStyle runs its callback only once the style is loaded, and the work then moves to the
        // background dispatcher.
        map.getStyle { style ->
            view.launch(dispatchers.background()) {
                // The events are split by subtype and applied in a fixed order: additions, then
                // removals, then updates. With an empty list, applyAdditions and applyRemovals are
                // still called with empty lists.
                presenter.applyAdditions(style, events.filterIsInstance<ShimmerHideEvent.Add>())
                segments.applyRemovals(style, events.filterIsInstance<ShimmerHideEvent.Remove>())
                // Each Update event is applied on its own, passing its id and shimmer alpha to the
                // renderer.
                events.filterIsInstance<ShimmerHideEvent.Update>().forEach { event ->
                    renderer.update(style, event.id, event.shimmerAlphaValue)
                }
            }
        }
    }

    companion object
}
