/*
 * Compose modifier node that measures its single child with exact constraints and keeps a
 * fromSize:toSize width-to-height ratio when only one axis is unbounded. The incoming constraints
 * are combined with the packed ratio size, and the child is measured once. It is placed at the
 * origin of a layout sized to the child's measured size.
 */
package o

class ProportionalLayerEvaluator(
    var fromSize: Int,
    var toSize: Int,
) : androidx.compose.ui.Modifier.Node(), MeasuringNode {

    override fun measure(
        iterator: LayoutScope,
        layer: MeasurableLayer,
        tile: Long,
    ): LayoutResult {
        val tileSize = BoundsMath.constrain(tile, fromSize.toPackedSize(toSize))
        // When only one axis is unbounded, it is derived from the other one in the fromSize:toSize ratio.
        val widthStops = layer.measure(if (tile.maxHeight() == Int.MAX_VALUE &&
            tile.maxWidth() != Int.MAX_VALUE) {
            // With width 300, fromSize 3 and toSize 2, the height is 300 * 2 / 3 = 200; integer
            // division truncates any remainder.
            BoundsMath.createConstraints(
                tileSize.packedWidth(), tileSize.packedWidth(),
                tileSize.packedWidth() * toSize / fromSize, tileSize.packedWidth() * toSize / fromSize,
            )
        } else if (tile.maxWidth() == Int.MAX_VALUE &&
            tile.maxHeight() != Int.MAX_VALUE) {
            BoundsMath.createConstraints(
                tileSize.packedHeight() * fromSize / toSize, tileSize.packedHeight() * fromSize / toSize,
                tileSize.packedHeight(), tileSize.packedHeight(),
            )
        } else {
            // When both axes or neither axis is bounded, the constrained width and height are used
            // as they are.
            BoundsMath.createConstraints(
                tileSize.packedWidth(), tileSize.packedWidth(),
                tileSize.packedHeight(), tileSize.packedHeight(),
            )
        })
        return LayoutScopeDefaults.layout(iterator, widthStops.width(), widthStops.height()) { synthetic ->
            synthetic.place(widthStops, 0, 0)
        }
    }
}
