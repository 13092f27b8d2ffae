// Stand-ins for Mapbox Maps' viewport option types (com.mapbox.maps.plugin.viewport.data, Mapbox's
// private repository, not reachable here): the options the project builds for following the
// location puck, for an overview of a geometry and for the default transition.
package com.mapbox.maps.plugin.viewport.data

import com.mapbox.geojson.Geometry
import com.mapbox.maps.EdgeInsets

sealed class FollowPuckViewportStateBearing {
    data class Constant(val bearing: Double) : FollowPuckViewportStateBearing()
}

class FollowPuckViewportStateOptions private constructor(
    val bearing: FollowPuckViewportStateBearing?,
    val pitch: Double?,
    val padding: EdgeInsets?,
) {
    class Builder {
        private var bearing: FollowPuckViewportStateBearing? = null
        private var pitch: Double? = null
        private var padding: EdgeInsets? = null

        fun bearing(bearing: FollowPuckViewportStateBearing?) = apply { this.bearing = bearing }

        fun pitch(pitch: Double?) = apply { this.pitch = pitch }

        fun padding(padding: EdgeInsets?) = apply { this.padding = padding }

        fun build() = FollowPuckViewportStateOptions(bearing, pitch, padding)
    }
}

class OverviewViewportStateOptions private constructor(
    val geometry: Geometry,
    val pitch: Double?,
    val padding: EdgeInsets?,
    val animationDurationMs: Long?,
) {
    class Builder {
        private var geometry: Geometry? = null
        private var pitch: Double? = null
        private var padding: EdgeInsets? = null
        private var animationDurationMs: Long? = null

        fun geometry(geometry: Geometry) = apply { this.geometry = geometry }

        fun pitch(pitch: Double?) = apply { this.pitch = pitch }

        fun padding(padding: EdgeInsets?) = apply { this.padding = padding }

        fun animationDurationMs(durationMs: Long) = apply { this.animationDurationMs = durationMs }

        fun build() = OverviewViewportStateOptions(
            checkNotNull(geometry) { "An overview needs a geometry" },
            pitch,
            padding,
            animationDurationMs,
        )
    }
}

class DefaultViewportTransitionOptions private constructor(val maxDurationMs: Long?) {
    class Builder {
        private var maxDurationMs: Long? = null

        fun maxDurationMs(durationMs: Long) = apply { this.maxDurationMs = durationMs }

        fun build() = DefaultViewportTransitionOptions(maxDurationMs)
    }
}
