/*
 * Scrolls one or two RecyclerViews so that a given view lies inside their on-screen bounds, with
 * the requested padding. scrollIntoView runs the horizontal check and then the vertical check.
 * Each check compares the screen coordinates of the view and the list and calls scrollBy with the
 * difference. findParentRecyclerView walks up the view tree to the nearest RecyclerView ancestor.
 */
package app

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewScrollHelper @InjectConstructor constructor() {
    /**
     * Precondition: the view must have a RecyclerView somewhere among its ancestors.
     */
    fun findParentRecyclerView(view: View): RecyclerView {
        var parent = view.parent
        while (parent !is RecyclerView) {
            parent = parent.parent
        }
        return parent
    }
    private fun scrollHorizontallyIntoView(view: View, recyclerView: RecyclerView, paddingStart: Int, paddingEnd: Int) {
        val viewLocation = IntArray(2)
        view.getLocationOnScreen(viewLocation)

        val recyclerLocation = IntArray(2)
        recyclerView.getLocationOnScreen(recyclerLocation)

        val visibleBoundsEnd = recyclerView.getMeasuredWidth() + recyclerLocation[0]
        val viewBoundsEnd = view.getMeasuredWidth() + viewLocation[0]
        // Start edge first, and only one edge is fixed per call. Example: list at x=100,
        // paddingStart 16, view at x=90 gives offset 100+16-90 = 26. The scrollBy(-26) then moves
        // the view to x=116.
        if (viewLocation[0] - recyclerLocation[0] < paddingStart) {
            val offset = recyclerLocation[0] + paddingStart - viewLocation[0]
            // `scrollBy` with a negative number will scroll to the left
            recyclerView.scrollBy(-offset, 0)
        } else if (viewBoundsEnd > visibleBoundsEnd) {
            // Example: list at x=0, width 300; view at x=250, width 80, ends at 330; paddingEnd 8
            // gives offset 330-300+8 = 38, so the view ends at 292.
            val offset = viewBoundsEnd - visibleBoundsEnd + paddingEnd
            recyclerView.scrollBy(offset, 0)
        }
    }
    private fun scrollVerticallyIntoView(view: View, recyclerView: RecyclerView, paddingStart: Int, paddingEnd: Int) {
        val viewLocation = IntArray(2)
        view.getLocationOnScreen(viewLocation)

        val recyclerLocation = IntArray(2)
        recyclerView.getLocationOnScreen(recyclerLocation)

        val visibleBoundsEnd = recyclerView.getMeasuredHeight() + recyclerLocation[1]
        val viewBoundsEnd = view.getMeasuredHeight() + viewLocation[1]
        // Same rules as the horizontal version, on the y axis, with the list's measured height as
        // the visible span.
        if (viewLocation[1] - recyclerLocation[1] < paddingStart) {
            val offset = recyclerLocation[1] + paddingStart - viewLocation[1]
            recyclerView.scrollBy(0, -offset)
            // `scrollBy` with a negative number will scroll up
        } else if (viewBoundsEnd > visibleBoundsEnd) {
            val offset = viewBoundsEnd - visibleBoundsEnd + paddingEnd
            recyclerView.scrollBy(0, offset)
        }
    }

    /**
     * A null list skips that axis. The horizontal scroll runs first, so the vertical check reads
     * screen positions taken after it.
     */
    fun scrollIntoView(view: View, horizontalRecycler: RecyclerView?, verticalRecycler: RecyclerView?, horizontalStart: Int, horizontalEnd: Int, verticalStart: Int, verticalEnd: Int) {
        if (horizontalRecycler != null) {
            scrollHorizontallyIntoView(view, horizontalRecycler, horizontalStart, horizontalEnd)
        }
        if (verticalRecycler != null) {
            scrollVerticallyIntoView(view, verticalRecycler, verticalStart, verticalEnd)
        }
    }
}
