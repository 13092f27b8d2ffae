/*
 * Builds the route display on a Mapbox style by adding two line layers and one symbol layer in a
 * fixed order. Both line layers take their opacity, color and width from the same RouteLineStyle,
 * so changing it restyles both tracks together. The marker icon is registered with
 * StyleImageLoader before the symbol layer that refers to it is added.
 */
package o

import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.expressions.dsl.generated.get
import com.mapbox.maps.extension.style.expressions.dsl.generated.match
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.extension.style.layers.properties.generated.LineCap
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin

/** Adds the GPS and no-GPS track lines and the finish marker layer to a map style. */
class StyleLayersConfigurer @Injectable constructor(
    private val header: RouteLineStyle,
    private val imageRegistry: StyleImageLoader
) {

    /**
     * Each addLayer call stacks the new layer above the earlier ones, so the finish markers end up
     * drawn over both track lines.
     */
    fun configure(style: Style) {
        addGpsLayer(style)
        addNoGpsLayer(style)
        addFinishLayer(style)
    }

    private fun addFinishLayer(style: Style) {

        // The icon is registered under "FINISH" because iconImage reads each feature's "type"
        // property as the image name, so a feature typed FINISH resolves to this flag.
        imageRegistry.loadImage(style, "FINISH", R.drawable.ic_flag_pin)

        style.addLayer(LayerFactory.symbolLayer(LayerId.SYMBOLS) {
            iconImage(get("type"))
            // Anchor the finish flag at its bottom, every other icon at its center
            iconAnchor(
                match {
                    get("type")
                    stop {
                        literal("FINISH")
                        literal(IconAnchor.BOTTOM.value)
                    }
                    literal(IconAnchor.CENTER.value)
                }
            )
            // Overlap is allowed so colliding markers still show instead of being hidden by symbol
            // collision detection.
            iconAllowOverlap(true)
        })
    }
    private fun addGpsLayer(style: Style) {
        style.addLayer(LayerFactory.lineLayer(LayerId.GPS) {
            lineCap(LineCap.ROUND)
            lineJoin(LineJoin.ROUND)
            lineOpacity(header.opacity())
            lineColor(header.color())
            lineWidth(header.width())
        })
    }
    private fun addNoGpsLayer(style: Style) {
        style.addLayer(LayerFactory.lineLayer(LayerId.NO_GPS) {
            lineCap(LineCap.ROUND)
            lineJoin(LineJoin.ROUND)
            lineOpacity(header.opacity())
            lineColor(header.color())
            // The dash array is the only property that sets this layer apart from the GPS line;
            // without it the two tracks look the same.
            lineDasharray(header.dashArray())
            lineWidth(header.width())
        })
    }
}
