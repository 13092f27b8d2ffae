/*
 * Reads colours and line-width dimensions from the ResourceProvider once, at construction. All
 * values are then exposed through read-only getters, and none change afterwards.
 */
package app

import com.mapbox.maps.extension.style.expressions.dsl.generated.interpolate
import com.mapbox.maps.extension.style.expressions.generated.Expression

/*
 * Map style URLs and colours, plus the line width expression
 * interpolated linearly over the zoom level.
 */
class MapStyleConfig @Injectable constructor(resourceProvider: ResourceProvider) {

    private val primaryUrl = "mapbox://styles/example-user/cjt0jc52i019c1fnrwdre4tc2"
    private val secondaryUrl = "mapbox://styles/example-user/cju1fg6ik19f31fqwu1e7g8pl"
    private val zoomRatio = 0.6
    /**
     * Despite the Size suffix, these two fields hold colour values returned by getColor.
     */
    private val superRedSize = resourceProvider.getColor(ColorResourceIds.color.super_red)
    private val whiteSize = resourceProvider.getColor(ColorResourceIds.color.white)
    private val stopValues =  listOf(0.0, 1.5)
    /**
     * Width grows linearly with zoom between two stops, each pairing a zoom level with a width;
     * outside that range Mapbox holds the nearer stop's width. For example, stops zoom 10 to 2 and
     * zoom 16 to 8 give width 5 at zoom 13.
     */
    private val expr = interpolate {

        linear()

        zoom()

        stop {

            // The float and dimension values are widened to Double before they become expression
            // literals.
            literal(resourceProvider.getFloat(MapResourceIds.dimen.map_line_interpolation_zoom_level_start).toDouble())
            literal(resourceProvider.getDimension(MapResourceIds.dimen.map_line_width_start).toDouble())

        }

        stop {

            literal(resourceProvider.getFloat(MapResourceIds.dimen.map_line_interpolation_zoom_level_end).toDouble())
            literal(resourceProvider.getDimension(MapResourceIds.dimen.map_line_width_end).toDouble())

        }

    }

    val primaryStyle: String
        get() = primaryUrl

    val secondaryStyle: String
        get() = secondaryUrl

    val ratio: Double get() = zoomRatio

    val superRed: Int get() = superRedSize

    val white: Int
        get() = whiteSize

    /**
     * A fixed pair, 0.0 and 1.5, unrelated to the zoom stops in expression.
     */
    val stops get() = stopValues

    val expression: Expression get() = expr
}
