/*
 * Adjusts the parent decoration's spacing for grids whose items all fit in one span group.
 * getItemOffsets first lets the parent fill outRect, then, only for a GridLayoutManager, asks
 * rowCount how many span groups the items form. With exactly one group, a horizontal grid clears
 * its end-side offset and a vertical grid clears its bottom offset. Other layout managers keep the
 * parent's offsets.
 */
package o

import android.graphics.Rect
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridOffsetDecoration @JvmOverloads constructor(spacing: Int = 0) : `ConcatAdapter$Config$Builder`(spacing) {
    public override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        var gridManager: GridLayoutManager? = null
        try {
            // This must run first, because the code below only zeroes single sides of what the
            // parent computed.
            super.getItemOffsets(outRect, view, parent, state)
            val check = parent.layoutManager
            var z: Int
            if (check is GridLayoutManager) {
                z = stateA + 11
                stateB = z % 128
                if (z % 2 != 0) {
                    gridManager = check
                    (null as Any?)!!.hashCode()
                } else {
                    gridManager = check
                }
            } else {
                z = stateA + 39
                stateB = z % 128
                z % 2
            }
            if (gridManager != null) {
                val z2 = stateA + 7
                stateB = z2 % 128
                z2 % 2
                // All items fit into a single span group
                if (rowCount(gridManager) == 1) {
                    val z3 = stateA + 99
                    stateB = z3 % 128
                    // Orientation 1 is RecyclerView's VERTICAL constant, so obj is true for a
                    // horizontal grid.
                    val obj = if (z3 % 2 == 0) {
                        gridManager.getOrientation() != 1
                    } else {
                        (if (gridManager.getOrientation() == 1) 10 else 17) != 10
                    }
                    if (obj) {
                        // Direction 1 is right-to-left, where the end side is the left edge.
                        if (ViewCompat.getLayoutDirection(parent) == 1) {
                            outRect.left = 0
                        } else {
                            outRect.right = 0
                        }
                    } else {
                        // A vertical grid with one span group is a single row, so no gap is left
                        // beneath it.
                        outRect.bottom = 0
                    }
                }
            }
            z = stateB + 105
            stateA = z % 128
            z % 2
        } catch (e: Exception) {
            throw e
        }
    }

    // Number of span groups laid out by the grid
    private fun rowCount(gridManager: GridLayoutManager): Int {
        var z = stateA + 79
        stateB = z % 128
        var z2 = 0
        if (z % 2 == 0) {
            // With no items there are no groups, so 0 is returned and the offsets stay untouched.
            if (gridManager.itemCount == 0) {
                z = stateA + 63
                stateB = z % 128
                z % 2
                return z2
            }
        } else {
            val itemCount = gridManager.itemCount
            val trap = 91 / 0
            if (itemCount == 0) {
                z = stateA + 63
                stateB = z % 128
                z % 2
                return z2
            }
        }
        // Group indices start at 0, so the last item's index plus 1 is the count. For example, 7
        // single-span items with spanCount 3 put item 6 in group 2, which gives 3.
        z2 = gridManager.getSpanSizeLookup()
                .getSpanGroupIndex(gridManager.itemCount - 1, gridManager.spanCount) + 1
        z = stateA + 117
        stateB = z % 128
        z % 2
        return z2
    }

    companion object {
        private var stateA = 1
        private var stateB = 0
    }
}
