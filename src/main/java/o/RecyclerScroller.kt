/*
 * Scrolls a view into sight inside up to two enclosing RecyclerViews, one for each axis, by
 * comparing on-screen positions and calling scrollBy. The horizontal parent moves first, then the
 * vertical one, and a null parent leaves its axis alone.
 */
package o

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class RecyclerScroller @ConstructorMarker constructor() {
    fun scrollIntoView(
        view: View,
        xParent: RecyclerView?,
        yParent: RecyclerView?,
        horizontalPadding: Int,
        horizontalMargin: Int,
        verticalPadding: Int,
        verticalMargin: Int,
    ) {
        xParent?.scrollHorizontally(view, horizontalPadding, horizontalMargin)

        yParent?.scrollVertically(view, verticalPadding, verticalMargin)
    }

    /**
     * Climbs the parent chain and returns the nearest RecyclerView ancestor, so the view must sit
     * inside one.
     */
    fun findParentRecyclerView(view: View): RecyclerView {
        var parent = view.parent

        while (parent !is RecyclerView)
            parent = parent.parent

        return parent
    }

    private fun RecyclerView.scrollHorizontally(child: View, padding: Int, margin: Int) {
        val recyclerLocation = IntArray(2)
        val viewLocation = IntArray(2)

        child.getLocationOnScreen(viewLocation)
        getLocationOnScreen(recyclerLocation)

        val right = recyclerLocation[0] + measuredWidth
        val viewRight = viewLocation[0] + child.measuredWidth

        // The start edge is checked first and returns early. For example, a recycler at 100 with
        // padding 16 and a child at 90 gives dx 26, placing the child at 116. Otherwise a right
        // overflow of 30 with margin 8 scrolls 38.
        if (viewLocation[0] - recyclerLocation[0] < padding) {
            val dx = recyclerLocation[0] + padding - viewLocation[0]

            scrollBy(-dx, 0)

            return
        }

        if (viewRight > right) {
            val dx = (viewRight - right) + margin

            scrollBy(dx, 0)
        }
    }

    private fun RecyclerView.scrollVertically(child: View, padding: Int, margin: Int) {
        val recyclerLocation = IntArray(2)
        val viewLocation = IntArray(2)

        child.getLocationOnScreen(viewLocation)
        getLocationOnScreen(recyclerLocation)

        val bottom = recyclerLocation[1] + measuredHeight
        val viewBottom = viewLocation[1] + child.measuredHeight

        // Same rule on the vertical axis, comparing top and bottom edges instead.
        if (viewLocation[1] - recyclerLocation[1] < padding) {
            val dy = recyclerLocation[1] + padding - viewLocation[1]

            scrollBy(0, -dy)

            return
        }

        if (viewBottom > bottom) {
            val dy = (viewBottom - bottom) + margin

            scrollBy(0, dy)
        }
    }
}
