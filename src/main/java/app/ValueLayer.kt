/*
 * Layout node that measures its child with the incoming value and takes the child's size. It then
 * places the child at an offset from valueProvider, which is read each time placement runs.
 */
package app

class ValueLayer(
    var valueProvider: (Density) -> PackedIntPair,
    var enabled: Boolean
) : Modifier.Node(), LayoutModifierNode {

    override fun measure(
        iterator: MeasureScope,
        layer: Measurable,
        modifier: Long
    ): MeasureResult {
        val data = layer.measure(modifier)
        val bounds = data.width
        return iterator.layout(bounds, data.height) {
            val value = valueProvider.invoke(iterator)
            // placeRelative mirrors x in right-to-left layouts, while place does not.
            if (enabled) {
                placeRelative(data, value.x, value.y)
            } else {
                place(data, value.x, value.y)
            }
        }
    }
}
