/*
 * Appends the lower stop of the zoom-based line-width interpolation, adding the zoom level
 * resolved by the view before the start width converted to a double.
 */
package o

import com.mapbox.maps.extension.style.expressions.generated.Expression

internal class LineWidthStartStop(private val view: MapLayoutView) : (Expression.ExpressionBuilder) -> Unit {
    override fun invoke(expressionBuilder: Expression.ExpressionBuilder) {
        addStop(expressionBuilder)
    }

    fun addStop(builder: Expression.ExpressionBuilder) {
        builder.literal(this.view.resolveStop(MapResources.values.map_line_interpolation_zoom_level_start))
        builder.literal(this.view.lineWidthOf(MapResources.values.map_line_width_start).toDouble())
    }
}
