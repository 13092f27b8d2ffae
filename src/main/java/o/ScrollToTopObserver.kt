package o

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Scrolls [recyclerView] back to the top when items are inserted at the start
 * while the first item is fully visible.
 */
class ScrollToTopObserver internal constructor(
    private val recyclerView: RecyclerView,
    private val onScrolled: (() -> Unit)?
) : RecyclerView.AdapterDataObserver() {

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        // When the top row is fully shown, the old first row would stay anchored and hide the new
        // rows above it; scrolling to 0 reveals them.
        if (positionStart == 0 && layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
            layoutManager.scrollToPosition(0)
            onScrolled?.invoke()
        }
    }
}
