/*
 * Measures its single child with the incoming constraints, takes on the child's size, and places
 * it at the origin inside a graphics layer set up by the mutable block. Automatic invalidation is
 * off, so a changed block reaches an existing layer only through update(). Each new measure pass
 * places with whatever block is current. Intrinsic queries are handed to ResultDispatch.
 */
package app

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import o.NodeKindMask
import androidx.compose.ui.layout.Placeable

class BlockGraphicsLayerModifier(
    var block: GraphicsLayerScope.() -> Unit
) : Modifier.Node(), LayoutModifierNode {

    // Pushes the current block to the layer of this node's coordinator.
    fun update() {
        // Looks up this node's coordinator by NodeKindMask.of(2); if its wrapped coordinator is
        // null, the call does nothing.
        NodeChainUtils.requireCoordinator(this@BlockGraphicsLayerModifier, NodeKindMask.of(2))
            .wrapped?.updateLayerBlock(block, true)
    }

    override fun measure(
        measureScope: MeasureScope,
        measurable: Measurable,
        constraints: Long
    ): MeasureResult {
        // Constraints pass through unchanged, so this node adds no size of its own: a 100×40 child
        // yields a 100×40 layout.
        val placeable: Placeable = measurable.measure(constraints)
        return measureScope.layout(placeable.width, placeable.height) {
            placeable.placeWithLayer(0, 0, layerBlock = block)
        }
    }

    override fun toString(): String {
        return "BlockGraphicsLayerModifier(block=$block)"
    }

    override fun minIntrinsicWidth(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, size: Int): Int {
        return ResultDispatch.minIntrinsicWidth(this, scope, measurable, size)
    }

    override fun minIntrinsicHeight(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, size: Int): Int {
        return ResultDispatch.minIntrinsicHeight(this, scope, measurable, size)
    }

    override fun maxIntrinsicWidth(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, size: Int): Int {
        return ResultDispatch.maxIntrinsicWidth(this, scope, measurable, size)
    }

    override fun maxIntrinsicHeight(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, size: Int): Int {
        return ResultDispatch.maxIntrinsicHeight(this, scope, measurable, size)
    }

    /**
     * Returning false keeps the node from being invalidated automatically when it is updated,
     * which is why update() pushes the block by hand.
     */
    override fun shouldAutoInvalidate(): Boolean {
        return false
    }
}
