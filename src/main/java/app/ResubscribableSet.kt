/*
 * Places one measured child in a layout of the child's own size, offset by startValue and endValue
 * after rounding each to pixels; enabled chooses placeRelative over place for that placement.
 */
package app

class ResubscribableSet(
    var startValue: Float,
    var endValue: Float,
    var enabled: Boolean
) : androidx.compose.ui.Modifier.Node(), LayoutNodeModifier {

    override fun measure(context: MeasureContext, measurable: MeasurableChild, constraints: Long): MeasureOutcome {
        val markerSymbol: MarkerSymbol = measurable.measure(constraints)
        return context.layout(markerSymbol.width(), markerSymbol.height()) {
            if (enabled) {
                markerSymbol.placeRelative(context.roundToPixels(startValue), context.roundToPixels(endValue))
            } else {
                markerSymbol.place(context.roundToPixels(startValue), context.roundToPixels(endValue))
            }
        }
    }
}
