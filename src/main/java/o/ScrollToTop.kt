package o

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Registers an observer on the adapter that scrolls [recyclerView] back to the top when items
 * are inserted at the start while the first item is fully visible.
 */
fun AdapterHost.registerScrollToTop(
    recyclerView: RecyclerView,
    onScrolled: (() -> Unit)? = null
): RecyclerView.AdapterDataObserver {
    val observer = ScrollToTopObserver(recyclerView, onScrolled)
    adapter.registerAdapterDataObserver(observer)
    return observer
}

/**
 * Registers an observer on the adapter that scrolls [recyclerView] to the top on every insert,
 * except when items are inserted at the start while the first item is already fully visible.
 */
fun AdapterHost.registerScrollToTopAnonymous(
    recyclerView: RecyclerView,
    onScrolled: (() -> Unit)? = null
): RecyclerView.AdapterDataObserver {
    val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            // Skips only when the new rows go in at position 0 while the top row is fully shown;
            // any other insert, even far below the viewport, jumps to position 0.
            if (positionStart != 0 || layoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
                layoutManager.scrollToPosition(0)
                onScrolled?.invoke()
            }
        }
    }
    adapter.registerAdapterDataObserver(observer)
    // Returned so the caller can unregister it when the list goes away.
    return observer
}
