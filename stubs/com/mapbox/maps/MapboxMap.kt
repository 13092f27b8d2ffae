// Stand-in for Mapbox Maps' com.mapbox.maps.MapboxMap (Mapbox's private repository, not reachable
// here). The renderer is not rebuilt: the map keeps its style and camera as plain state. A style
// "loads" at once: loadStyleUri makes a new Style for the URI and hands it to the callback, and
// getStyle hands over the loaded style, or waits for the next load.
package com.mapbox.maps

class MapboxMap internal constructor() {
    private var style: Style? = null
    private val pendingStyleCallbacks = ArrayList<Style.OnStyleLoaded>()

    /** Where the camera is; set by easeTo. */
    var cameraState: CameraOptions = CameraOptions()
        internal set

    fun loadStyleUri(styleUri: String, onStyleLoaded: Style.OnStyleLoaded) {
        val loaded = Style(styleUri)
        style = loaded
        onStyleLoaded.onStyleLoaded(loaded)
        val waiting = ArrayList(pendingStyleCallbacks)
        pendingStyleCallbacks.clear()
        waiting.forEach { it.onStyleLoaded(loaded) }
    }

    fun getStyle(onStyleLoaded: Style.OnStyleLoaded) {
        val loaded = style
        if (loaded != null) {
            onStyleLoaded.onStyleLoaded(loaded)
        } else {
            pendingStyleCallbacks.add(onStyleLoaded)
        }
    }

    fun getStyle(): Style? = style

    /** A camera centered on the bounds, with the padding; no zoom is computed without a renderer. */
    fun cameraForCoordinateBounds(bounds: CoordinateBounds, padding: EdgeInsets): CameraOptions =
        CameraOptions(bounds.center(), padding)

    fun setCamera(cameraOptions: CameraOptions) {
        cameraState = cameraOptions
    }
}
