// Stand-in for Mapbox Maps' com.mapbox.maps.ImageHolder (Mapbox's private repository, not
// reachable here): an image given by drawable resource id, for the location puck.
package com.mapbox.maps

class ImageHolder private constructor(val drawableId: Int?) {
    companion object {
        @JvmStatic
        fun from(drawableId: Int): ImageHolder = ImageHolder(drawableId)
    }
}
