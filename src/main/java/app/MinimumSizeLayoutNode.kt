/*
 * Layout node that measures a single child and centers it in the resulting size. When enforcement
 * is on, each reported dimension is raised to at least a default minimum. Enforcement needs both
 * hasFeature() and a Boolean local value read under the enforcement key. Otherwise the child's own
 * size passes through unchanged. All four intrinsic size queries go to default implementations.
 */
package app

import kotlin.math.roundToInt

class MinimumSizeLayoutNode : NodeTree.Node(), LocalValueReader, MeasuringNode {

    override fun measure(scope: MeasureContext, measurable: MeasurableItem, constraints: Long): MeasureOutcome {
        // The local value is read only when hasFeature() is true. That value must be a non-null
        // Boolean, or the cast fails.
        val enforce = hasFeature() && LocalValues.read(
            this,
            MinimumSizeDefaults.enforcementKey()
        ) as Boolean
        val minimumSize = MinimumSizeDefaults.minimumSize()
        val placeable = measurable.measure(constraints)
        // Example: a child 30px wide, with a minimum width that converts to 48px, reports a width
        // of 48. It is then placed at x = (48 - 30) / 2 = 9.
        val width = if (enforce) Math.max(
            placeable.width(),
            scope.toPx(PackedSize.width(minimumSize))
        ) else placeable.width()
        val height = if (enforce) Math.max(
            placeable.height(),
            scope.toPx(PackedSize.height(minimumSize))
        ) else placeable.height()
        return scope.layout(
            width,
            height
        ) {
            // Centers the measured content inside the resulting size.
            val x = ((width - placeable.width()) / 2.0f).roundToInt()
            val y = ((height - placeable.height()) / 2.0f).roundToInt()
            placeable.placeAt(x, y)
        }
    }

    override fun minIntrinsicWidth(scope: IntrinsicScope, measurable: IntrinsicMeasurableItem, index: Int): Int {
        return LayerIteratorBridge.defaultMinIntrinsicWidth(this, scope, measurable, index)
    }

    override fun minIntrinsicHeight(scope: IntrinsicScope, measurable: IntrinsicMeasurableItem, index: Int): Int {
        return LayerIteratorBridge.defaultMinIntrinsicHeight(this, scope, measurable, index)
    }

    override fun maxIntrinsicWidth(scope: IntrinsicScope, measurable: IntrinsicMeasurableItem, index: Int): Int {
        return LayerIteratorBridge.defaultMaxIntrinsicWidth(this, scope, measurable, index)
    }

    override fun maxIntrinsicHeight(scope: IntrinsicScope, measurable: IntrinsicMeasurableItem, index: Int): Int {
        return LayerIteratorBridge.defaultMaxIntrinsicHeight(this, scope, measurable, index)
    }
}
