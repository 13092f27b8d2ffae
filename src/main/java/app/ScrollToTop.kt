package app

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Registers an observer that scrolls the list to the top when items are inserted at
 * position 0 while the top of the list is fully visible, then calls [onScrolledToTop].
 */
fun AdapterHost.observeScrollToTop(
  recyclerView: RecyclerView,
  onScrolledToTop: (() -> Unit)? = null
): RecyclerView.AdapterDataObserver {
  val observer: RecyclerView.AdapterDataObserver =
    object : RecyclerView.AdapterDataObserver() {
      override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        // Does nothing unless the layout manager is a LinearLayoutManager.
        val layoutManager =
          recyclerView.layoutManager as? LinearLayoutManager ?: return
        // Insertions below the top are ignored; a list already scrolled away from the top stays
        // where it is.
        if (positionStart == 0) {
          if (layoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
            return
          }
          layoutManager.scrollToPosition(0)
          onScrolledToTop?.invoke()
        }
      }
    }
  // The observer is returned so the caller can unregister it.
  adapter.registerAdapterDataObserver(observer)
  return observer
}

/**
 * Registers an observer that scrolls the list to the top and calls [onScrolledToTop]
 * on every insertion, except an insertion at position 0 while the top of the list
 * is fully visible.
 */
fun AdapterHost.observeScrollToTopUnlessAtTop(
  recyclerView: RecyclerView,
  onScrolledToTop: (() -> Unit)? = null
): RecyclerView.AdapterDataObserver {
  val observer: RecyclerView.AdapterDataObserver =
    object : RecyclerView.AdapterDataObserver() {
      override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        val layoutManager =
          recyclerView.layoutManager as? LinearLayoutManager ?: return
        // Covers the cases observeScrollToTop skips: insertions below position 0, or the top item
        // not fully visible. itemCount is not used.
        if (positionStart != 0 || layoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
          layoutManager.scrollToPosition(0)
          onScrolledToTop?.invoke()
        }
      }
    }
  adapter.registerAdapterDataObserver(observer)
  return observer
}
