/*
 * A layout modifier node that measures its child with the incoming limits and keeps the child's
 * own size. It places the child offset by startX and startY, converted to pixels.
 */
package o

class PointEffect(
    var startX: Float,
    var startY: Float,
    var fillEnabled: Boolean
) : androidx.compose.ui.Modifier.Node(), MeasuringModifier {
    override fun MeasureContext.measure(input: MeasureInput, limits: Long): MeasureOutcome {
        val menu = input.measure(limits)
        return layout(menu.width, menu.height) {
            // fillEnabled only chooses between placeDirectional and place; the reported size is
            // the same either way.
            if (fillEnabled) {
                menu.placeDirectional(this@measure.toPixels(startX), this@measure.toPixels(startY))
            } else {
                menu.place(this@measure.toPixels(startX), this@measure.toPixels(startY))
            }
        }
    }

}
