/*
 * Sets up a linear, zoom-driven interpolation with a start stop and then an end stop, each built
 * from the view.
 */
package o

import com.mapbox.maps.extension.style.expressions.generated.Expression

internal class ZoomInterpolateLambda(private val view: MapLayoutView) : (Expression.InterpolatorBuilder) -> Unit {
    override fun invoke(interpolatorBuilder: Expression.InterpolatorBuilder) {
        configure(interpolatorBuilder)
    }

    fun configure(builder: Expression.InterpolatorBuilder) {
        builder.linear()
        builder.zoom()
        // Mapbox expects stop inputs in ascending order, so the start stop goes first.
        builder.stop(LineWidthStartStop(this.view))
        builder.stop(LineWidthEndStop(this.view))
    }
}
