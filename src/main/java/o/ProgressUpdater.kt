/*
 * Handles one scroll of a node: it compares the ScrollState's current horizontal and vertical
 * range values with the last ones seen. On any change it refreshes the focused virtual node's
 * screen bounds, invalidates the view and reports the scroll. Latest values are stored at the end
 * of every run, so each call measures movement since the previous one.
 */
package o

import kotlin.jvm.functions.Function0

internal class ProgressUpdater(private val lambda: ScrollState,
                               private val owner: VirtualViewAccessibility) : Function0<Unit> {
    override fun invoke() {
        updateProgress()
    }

    private fun updateProgress() {
        val launch = lambda.horizontalRange
        val resume = lambda.verticalRange
        val suspend = lambda.lastHorizontalValue
        val cancel = lambda.lastVerticalValue
        // For example, a current horizontal value of 120 after a recorded 100 gives dx 20; a
        // missing range or recorded value gives 0.
        val dx =
            if (launch != null && suspend != null) launch.value() - suspend else 0F
        val dy =
            if (resume != null && cancel != null) resume.value() - cancel else 0F
        if (dx != 0F || dy != 0F) {
            val ry = VirtualViewAccessibility.toVirtualViewId(owner, lambda.nodeId)
            val prev = VirtualViewAccessibility.getNodesById(owner)[VirtualViewAccessibility.getFocusedViewId(owner)]
            if (prev != null) {
                // An IllegalStateException from setting the bounds is ignored, so the invalidate
                // and scroll report still run.
                try {
                    VirtualViewAccessibility.getFocusedNodeInfo(owner)
                        ?.setBoundsInScreen(VirtualViewAccessibility.boundsInScreen(owner, prev))
                } catch (e: IllegalStateException) {
                }
            }
            owner.view.invalidate()

            val next = VirtualViewAccessibility.getNodesById(
                owner
            )[ry]
            val host = next?.node
            val spec = host?.layoutNode
            // Ranges are saved and onNodeScrolled is called only when the scrolled node's virtual
            // id maps to a node with a layoutNode.
            spec?.let {
                if(launch != null) {
                    VirtualViewAccessibility.getHorizontalScrollRanges(owner).put(ry, launch)
                }
                if(resume != null) {
                    VirtualViewAccessibility.getVerticalScrollRanges(owner).put(ry, resume)
                }
                VirtualViewAccessibility.onNodeScrolled(owner, it)
            }
        }
        launch?.let { lambda.lastHorizontalValue = it.value() }
        resume?.let { lambda.lastVerticalValue = it.value() }
    }

}
