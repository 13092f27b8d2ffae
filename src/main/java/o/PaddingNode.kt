/*
 * Measures one child inside fixed padding. It shrinks the incoming constraints by the padding
 * totals, measures the child, sizes itself to the child plus padding within the original
 * constraints, and places the child at the converted left and top offsets.
 */
package o

/*
 * Layout node that insets its measured child by fixed left, top, right and bottom padding.
 */
class PaddingNode(
    var left: Float,
    var top: Float,
    var right: Float,
    var bottom: Float,
    var rtl: Boolean
) : NodeModifier.PaddingBase(), MeasuringNode {
    override fun MeasuringScope.measureContent(
        measurable: MeasurableChild,
        constraints: Long
    ): LayoutResult {
        // For example, if left and right convert to 4 and 6 pixels, horizontal is 10, so the child
        // is measured with 10 fewer pixels of width.
        val horizontal = toPixels(left) + toPixels(right)
        val vertical = toPixels(top) + toPixels(bottom)

        val child = measurable.measure(
            `ViewCompat$Api23Impl`.cancel(constraints, -horizontal, -vertical)
        )
        val width = `ViewCompat$Api23Impl`.valueOf(constraints, child.width() + horizontal)
        val height = `ViewCompat$Api23Impl`.INotificationSideChannel(constraints, child.height() + vertical)
        return placeLayout(width, height) {
            // Both branches use the same left and top offsets; only the placement call differs,
            // relative or absolute.
            if (rtl) {
                it.placeRelativeAt(child, toPixels(left), toPixels(top))
            } else {
                it.placeAt(
                    child,
                    toPixels(left),
                    toPixels(top)
                )
            }
        }
    }
}
