/*
 * Reports the position of the first visible list item to a callback while a user-started scroll is
 * in progress. Reporting turns on when the user starts dragging and turns off at idle, so scrolls
 * that never enter the dragging state report nothing.
 */
package o

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class FirstVisibleItemScrollListener(private val callback: VisibleItemListener) : RecyclerView.OnScrollListener() {
    @JvmField
    var reportingEnabled = false

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (reportingEnabled) {
            // The cast requires a LinearLayoutManager on the list, and the reported position may
            // be RecyclerView.NO_POSITION when no item is visible.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            callback.onFirstVisibleItem(layoutManager.findFirstVisibleItemPosition())
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Turned on by a drag, kept through settling, turned off once idle
        reportingEnabled = when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> false
            RecyclerView.SCROLL_STATE_DRAGGING -> true
            else -> reportingEnabled
        }
    }

}
