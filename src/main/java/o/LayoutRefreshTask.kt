/*
 * A posted runnable that invalidates the Flow and requests a new layout for it after separators
 * are removed.
 */
package o

internal class LayoutRefreshTask(
    private val chipLayout: FlowChipLayout
) : Runnable {

    override fun run() {
        FlowChipLayout.flowOf(this.chipLayout).invalidate()
        FlowChipLayout.flowOf(this.chipLayout).requestLayout()
    }

}
