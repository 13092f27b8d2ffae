/*
 * Describes a circular progress indicator node for a Glance tree. It holds a modifier and a
 * colour, both starting at their defaults, and copy() carries both into a new instance.
 */
package o

import androidx.glance.Emittable
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.ProgressIndicatorDefaults
import androidx.glance.unit.ColorProvider

internal class EmittableCircularProgressIndicator : Emittable {
    override var modifier: GlanceModifier = GlanceModifier

    var color: ColorProvider = ProgressIndicatorDefaults.IndicatorColorProvider

    override fun copy(): Emittable {
        return EmittableCircularProgressIndicator().also {
            it.modifier = modifier
            it.color = color
        }
    }

    override fun toString(): String {
        return "EmittableCircularProgressIndicator(modifier=$modifier, color=$color)"
    }
}
