/*
 * Appends the upper stop of the zoom-based line-width interpolation: a zoom level resolved by the
 * view, then the end width as a double, input before output.
 */
package o

import com.mapbox.maps.extension.style.expressions.generated.Expression

internal class LineWidthEndStop(private val view: MapLayoutView) : (Expression.ExpressionBuilder) -> Unit {
    override fun invoke(expressionBuilder: Expression.ExpressionBuilder) {
        addStop(expressionBuilder)
    }

    fun addStop(builder: Expression.ExpressionBuilder) {
        builder.literal(this.view.resolveStop(MapResources.values.map_line_interpolation_zoom_level_end))
        builder.literal(this.view.lineWidthOf(MapResources.values.map_line_width_end).toDouble())
    }
}
