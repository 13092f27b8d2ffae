package o

internal class EmittableCircularProgressIndicator : Emittable {
    override var modifier: GlanceModifier = GlanceModifier

    var color: ColorProvider = ProgressIndicatorDefaults.indicatorColorProvider

    /**
     * Shallow copy: the new instance shares the same modifier and color references.
     */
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
