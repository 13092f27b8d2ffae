/*
 * Sealed fill description whose subclasses draw onto a DrawTarget through applyTo. The companion
 * builds gradient fills. vertical packs two float pairs into points and delegates to linear, which
 * passes null in the second and last GradientFill slots.
 */
package app

sealed class FillStyle {
    val defaultSize: Long = PackedSize.defaultValue()

    abstract fun applyTo(i: Long, observer: DrawTarget, j: Float)

    companion object {
        // Colors pass through unchanged. Start and end default to PackedPoint.zero() and
        // PackedPoint.infinite().
        fun linear(abovelineHeight: List<ColorValue>, startIconSize: Long = PackedPoint.zero(), startTextSize: Long = PackedPoint.infinite(), endIconSize: Int = EdgeMode.defaultMode()): FillStyle {
            return GradientFill(abovelineHeight, null, startIconSize, startTextSize, endIconSize, null)
        }

        // Both points lie on the zero first coordinate; only the second coordinate varies.
        fun vertical(abovelineHeight: List<ColorValue>, startIconSize: Float = 0.0f, startTextSize: Float = Float.POSITIVE_INFINITY, endIconSize: Int = EdgeMode.defaultMode()): FillStyle {
            return linear(abovelineHeight, PointPacking.pack(0.0f, startIconSize), PointPacking.pack(0.0f, startTextSize), endIconSize)
        }
    }
}
