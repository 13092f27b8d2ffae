/*
 * Reports the first visible position to the callback on each scroll from the start of a user drag
 * until the list goes idle, including the settling after a fling.
 */
package o

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ScrollPageListener(private val callback: VisiblePositionCallback) : RecyclerView.OnScrollListener() {

    @JvmField
    var isDragging = false

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        isDragging = when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> false
            RecyclerView.SCROLL_STATE_DRAGGING -> true
            else -> isDragging // settling keeps the current state
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (!isDragging) return // programmatic scrolls won't send message

        // Requires a LinearLayoutManager, and the position may be RecyclerView.NO_POSITION when no
        // item is visible.
        val position = (recyclerView.layoutManager!! as LinearLayoutManager).findFirstVisibleItemPosition()
        callback.onFirstVisiblePosition(position)
    }
}
