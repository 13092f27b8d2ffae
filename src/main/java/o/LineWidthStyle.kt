/*
 * Collects map styling values at construction: light and dark style identifiers, a zoom factor,
 * two colors resolved through the view, a two-value stop list and a line-width expression.
 */
package o

import com.mapbox.maps.extension.style.expressions.dsl.generated.interpolate
import com.mapbox.maps.extension.style.expressions.generated.Expression

class LineWidthStyle @InjectConstructor constructor(view: MapLayoutView) {
    val darkStyleUrl: String
    val expression: Expression
    val lightStyleUrl: String
    val zoomFactor: Double
    val zoomStops: List<Double>
    val redColor: Int
    val whiteColor: Int

    init {
        this.lightStyleUrl = "mapbox://styles/example-user/example-style-light"
        this.darkStyleUrl = "mapbox://styles/example-user/example-style-dark"
        this.zoomFactor = 0.6
        this.redColor = view.resolveColor(BackendRule1.color.super_red)
        this.whiteColor = view.resolveColor(BackendRule1.color.white)
        this.zoomStops = listOf(0.0, 1.5)
        // Builds a linear interpolation over zoom whose two stops come from the view, so widths in
        // between scale with zoom.
        this.expression = interpolate(ZoomInterpolateLambda(view))
    }
}
