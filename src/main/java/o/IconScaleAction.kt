/*
 * Applies a scale step to a ScaleTarget as a function object. invoke forwards to applyScale, which
 * sets the node's scale to 1.1f. It then hands the node and 1.0f to ScaleTarget.dispatch, keyed by
 * the node's identity hash code. Its flowState and flowCounter pair belongs to the singleton and
 * is shared by every caller.
 */
package o

internal object IconScaleAction : (ScaleTarget) -> Unit {
    private var flowState = 1
    private var flowCounter = 0

    /**
     * Starting from flowState 1, flow is 104, so flowCounter becomes 104 and the even value skips
     * the division.
     */
    init {
        val flow = flowState + 103
        flowCounter = flow % 128
        if (flow % 2 != 0) {
            val crash = 22 / 0
        }
    }

    override fun invoke(node: ScaleTarget) {
        val baseParity = 2 % 2
        val flow = flowCounter + 35
        flowState = flow % 128
        val parity = flow % 2
        applyScale(node)
        val next = flowState + 85
        flowCounter = next % 128
        if (next % 2 != 0) {
            val crash = 14 / 0
        }
    }

    fun applyScale(node: ScaleTarget) {
        val baseParity = 2 % 2
        val flow = flowCounter + 121
        flowState = flow % 128
        val parity = flow % 2
        node.setScale(1.1f)
        // The key comes from System.identityHashCode, looked up by reflection on each call, so it
        // depends on the node object itself and not on its equals or hashCode.
        ScaleTarget.dispatch(
            arrayOf<Any?>(node, 1.0f), 1810918665, -1810918663,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, node) as Int
        )
        val next = flowCounter + 91
        flowState = next % 128
        val nextParity = next % 2
    }
}
