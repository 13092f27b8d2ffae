package o

/**
 * Modifier node that places its content at its measured size with the given [zIndex].
 */
internal class ZIndexModifier(var zIndex: Float) :
    Modifier.Node(),
    LayoutModifierNode {
    override fun measure(
        scope: MeasureScope,
        measurable: Measurable,
        constraints: Long,
    ): MeasureResult {
        val placeable = measurable.measure(constraints)
        // This layout takes the child's exact measured size at offset zero, so the modifier
        // changes only the zIndex.
        return scope.layout(
            placeable.width,
            placeable.height,
        ) {
            placeable.place(0, 0, zIndex)
        }
    }

    override fun toString(): String = "ZIndexModifier(zIndex=$zIndex)"
}
