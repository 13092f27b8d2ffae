/*
 * Gives each RecyclerView item equal left and right margins computed from the parent's measured
 * width, a fixed top gap and no bottom gap.
 */
package app

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SideMarginItemDecoration @Injectable constructor(
    private val marginCalculator: MarginCalculator,
    private val dimensionProvider: DimensionProvider
) : RecyclerView.ItemDecoration() {
    /**
     * Read once at construction and reused for every item.
     */
    private val topOffset: Int = dimensionProvider.pixelSize(R.dimen.xxxLarge_32dp)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Counter bookkeeping; the branch at the end is never taken.
        val i = 2 % 2
        val i1 = parityCounter + 101
        parityState = i1 % 128
        val i2 = i1 % 2
        val horizontalMargin = marginCalculator.horizontalMargin(parent.measuredWidth)
        outRect.set(horizontalMargin, topOffset, horizontalMargin, 0)
        // parityCounter starts odd and stays odd (1 gives 123), so i4 is always odd.
        val i4 = parityState + 21
        parityCounter = i4 % 128
        if (i4 % 2 == 0) {
            throw NullPointerException()
        }
    }

    private companion object {
        private var parityState = 0
        private var parityCounter = 1
    }
}
