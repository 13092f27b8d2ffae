/*
 * Computes intrinsic min and max widths and heights for a MeasuringNode by giving EventManager a
 * callback that forwards measure requests to the node. Each of the four methods builds its own
 * anonymous MeasureCallback around node. It passes controller, expert and i through unchanged, so
 * the result is whatever EventManager derives from the node's measurements. @JvmStatic lets Java
 * callers reach these as static methods.
 */
package o

object LayerIteratorBridge
{
    @JvmStatic
    fun minWidth(node: MeasuringNode,
                 controller: IntrinsicScope,
                 expert: IntrinsicItem,
                 i: Int): Int
    {
        // Whenever EventManager calls measure on this callback, the call goes straight to
        // node.measure with the same scope, item and packed constraints.
        return EventManager.minWidth( object : EventManager.MeasureCallback {
            override fun measure(scope: MeasuringScope, item: MeasuredItem, constraints: Long): MeasureOutcome {
                return node.measure(scope, item, constraints)
            }
        }, controller, expert, i)
    }

    @JvmStatic
    fun minHeight(node: MeasuringNode,
                  controller: IntrinsicScope,
                  expert: IntrinsicItem,
                  i: Int): Int
    {
        return EventManager.minHeight( object : EventManager.MeasureCallback {
            override fun measure(scope: MeasuringScope, item: MeasuredItem, constraints: Long): MeasureOutcome {
                return node.measure(scope, item, constraints)
            }
        }, controller, expert, i)
    }

    @JvmStatic
    fun maxWidth(node: MeasuringNode,
                 controller: IntrinsicScope,
                 expert: IntrinsicItem,
                 i: Int): Int
    {
        return EventManager.maxWidth( object : EventManager.MeasureCallback {
            override fun measure(scope: MeasuringScope, item: MeasuredItem, constraints: Long): MeasureOutcome {
                return node.measure(scope, item, constraints)
            }
        }, controller, expert, i)
    }

    @JvmStatic
    fun maxHeight(node: MeasuringNode,
                  controller: IntrinsicScope,
                  expert: IntrinsicItem,
                  i: Int): Int
    {
        return EventManager.maxHeight( object : EventManager.MeasureCallback {
            override fun measure(scope: MeasuringScope, item: MeasuredItem, constraints: Long): MeasureOutcome {
                return node.measure(scope, item, constraints)
            }
        }, controller, expert, i)
    }
}
