// Stand-ins for Mapbox Maps' gestures plugin (com.mapbox.maps.plugin.gestures, Mapbox's private
// repository, not reachable here): the gesture switches the project sets and the move and
// map-click listeners it adds. MapView reports a tap to the click listeners; with no map drawn,
// no move gestures are recognised.
package com.mapbox.maps.plugin.gestures

import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.delegates.MapPluginProviderDelegate

fun interface OnMapClickListener {
    fun onMapClick(point: Point): Boolean
}

interface OnMoveListener {
    fun onMoveBegin(detector: MoveGestureDetector)

    fun onMove(detector: MoveGestureDetector): Boolean

    fun onMoveEnd(detector: MoveGestureDetector)
}

class GesturesSettings {
    var rotateEnabled: Boolean = true
    var pitchEnabled: Boolean = true
    var scrollEnabled: Boolean = true
    var pinchToZoomEnabled: Boolean = true
    var doubleTapToZoomInEnabled: Boolean = true
    var doubleTouchToZoomOutEnabled: Boolean = true
    var quickZoomEnabled: Boolean = true
}

class GesturesPlugin internal constructor() {
    val settings = GesturesSettings()
    private val clickListeners = ArrayList<OnMapClickListener>()
    private val moveListeners = ArrayList<OnMoveListener>()

    fun updateSettings(block: GesturesSettings.() -> Unit) {
        settings.block()
    }

    fun addOnMapClickListener(listener: OnMapClickListener) {
        clickListeners.add(listener)
    }

    fun addOnMoveListener(listener: OnMoveListener) {
        moveListeners.add(listener)
    }

    /** Offers the click to the listeners until one consumes it. */
    internal fun dispatchMapClick(point: Point): Boolean = ArrayList(clickListeners).any { it.onMapClick(point) }

    companion object {
        const val ID = "MAPBOX_GESTURES_PLUGIN_ID"
    }
}

val MapPluginProviderDelegate.gestures: GesturesPlugin
    get() = getPlugin<GesturesPlugin>(GesturesPlugin.ID)!!
