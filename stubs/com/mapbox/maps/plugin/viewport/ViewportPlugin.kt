// Stand-in for Mapbox Maps' viewport plugin (com.mapbox.maps.plugin.viewport, Mapbox's private
// repository, not reachable here): the states (follow the puck, overview of a geometry) and
// transitions the project builds, and transitionTo. With no renderer, a transition only records
// the state; an overview state centers the camera on its geometry's bounds.
package com.mapbox.maps.plugin.viewport

import com.mapbox.geojson.Point
import com.mapbox.geojson.CoordinateContainer
import com.mapbox.geojson.Geometry
import com.mapbox.geojson.GeometryCollection
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.delegates.MapPluginProviderDelegate
import com.mapbox.maps.plugin.viewport.data.DefaultViewportTransitionOptions
import com.mapbox.maps.plugin.viewport.data.FollowPuckViewportStateOptions
import com.mapbox.maps.plugin.viewport.data.OverviewViewportStateOptions

sealed class ViewportState

class FollowPuckViewportState internal constructor(val options: FollowPuckViewportStateOptions) : ViewportState()

class OverviewViewportState internal constructor(val options: OverviewViewportStateOptions) : ViewportState()

sealed class ViewportTransition

class ImmediateViewportTransition internal constructor() : ViewportTransition()

class DefaultViewportTransition internal constructor(val options: DefaultViewportTransitionOptions) : ViewportTransition()

class ViewportPlugin internal constructor(private val map: MapboxMap) {
    var status: ViewportState? = null
        private set

    fun makeFollowPuckViewportState(options: FollowPuckViewportStateOptions): ViewportState =
        FollowPuckViewportState(options)

    fun makeOverviewViewportState(options: OverviewViewportStateOptions): ViewportState =
        OverviewViewportState(options)

    fun makeImmediateViewportTransition(): ViewportTransition = ImmediateViewportTransition()

    fun makeDefaultViewportTransition(options: DefaultViewportTransitionOptions): ViewportTransition =
        DefaultViewportTransition(options)

    fun transitionTo(targetState: ViewportState, transition: ViewportTransition): Boolean {
        status = targetState
        if (targetState is OverviewViewportState) {
            val points = ArrayList<Point>()
            collectPoints(targetState.options.geometry, points)
            if (points.isNotEmpty()) {
                val west = points.minOf { it.longitude() }
                val east = points.maxOf { it.longitude() }
                val south = points.minOf { it.latitude() }
                val north = points.maxOf { it.latitude() }
                map.setCamera(
                    CameraOptions(Point.fromLngLat((west + east) / 2, (south + north) / 2), targetState.options.padding),
                )
            }
        }
        return true
    }

    private fun collectPoints(item: Any?, into: MutableList<Point>) {
        when (item) {
            is Point -> into.add(item)
            is GeometryCollection -> item.geometries().forEach { collectPoints(it, into) }
            is CoordinateContainer<*> -> collectPoints(item.coordinates(), into)
            is List<*> -> item.forEach { collectPoints(it, into) }
        }
    }

    companion object {
        const val ID = "MAPBOX_VIEWPORT_PLUGIN_ID"
    }
}

val MapPluginProviderDelegate.viewport: ViewportPlugin
    get() = getPlugin<ViewportPlugin>(ViewportPlugin.ID)!!
