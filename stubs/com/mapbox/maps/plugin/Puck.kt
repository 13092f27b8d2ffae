// Stand-ins for Mapbox Maps' location puck types in com.mapbox.maps.plugin (Mapbox's private
// repository, not reachable here): the puck images, given as drawables or as ImageHolders, and
// where its bearing comes from. Kept as settings; nothing is drawn.
package com.mapbox.maps.plugin

import android.graphics.drawable.Drawable
import com.mapbox.maps.ImageHolder

sealed class LocationPuck

class LocationPuck2D(
    val topImage: ImageHolder? = null,
    val bearingImage: ImageHolder? = null,
) : LocationPuck() {
    var topDrawable: Drawable? = null
        private set
    var bearingDrawable: Drawable? = null
        private set

    constructor(topImage: Drawable?, bearingImage: Drawable?) : this(null as ImageHolder?, null as ImageHolder?) {
        topDrawable = topImage
        bearingDrawable = bearingImage
    }
}

enum class PuckBearing {
    COURSE,
}

enum class PuckBearingSource {
    COURSE,
}
