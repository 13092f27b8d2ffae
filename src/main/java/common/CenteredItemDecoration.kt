/*
 * RecyclerView decoration that gives each item equal left and right insets from the injected
 * offset calculator, based on the parent's measured width. It also adds a fixed top gap, read once
 * at construction from a dimension resource, and no bottom inset.
 */
package common

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject as InjectConstructor

class CenteredItemDecoration @InjectConstructor constructor(
    private val sizeOffset: CenteringOffsetCalculator,
    private val resources: ResourceProvider,
) : RecyclerView.ItemDecoration() {
    // Branch counters.
    private companion object {
        var flowCounter = 0
        var flowSeed = 1
    }
    private val labelStripHeight = resources.getDimensionPixelSize(Size.dimen.large)
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        flowSeed = (flowCounter + 29) % 128
        // Recomputed for every item from the parent's current width, so it follows size changes.
        val sizeOffset = this.sizeOffset.offsetFor(parent.measuredWidth)
        outRect.set(sizeOffset, this.labelStripHeight, sizeOffset, 0)
        flowSeed = (flowCounter + 9) % 128
    }
}
