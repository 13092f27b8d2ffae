// Stand-in for Mapbox Maps' camera animation extension easeTo (com.mapbox.maps.plugin.animation,
// Mapbox's private repository, not reachable here). With no renderer there is nothing to animate:
// the camera moves to the target at once.
package com.mapbox.maps.plugin.animation

import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapboxMap

fun MapboxMap.easeTo(cameraOptions: CameraOptions) {
    setCamera(cameraOptions)
}
