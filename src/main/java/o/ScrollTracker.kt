package o

import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

/**
 * a RecyclerView scroll listener that notify a listener of the amount of scrolling
 * (relative to the top of the container) that has occurred so far.
 */
class ScrollTracker @Injectable constructor() : RecyclerView.OnScrollListener() {

  /**
   * The listener is held weakly, so this tracker does not keep it alive. Once it is collected,
   * offsets are silently dropped.
   */
  private var listener: WeakReference<OffsetListener>? = null

  fun getListener(): OffsetListener? {
    return listener?.get()
  }

  fun setListener(value: OffsetListener?) {
    listener = value?.let { WeakReference(it) }
  }

  override fun onScrolled(
    recyclerView: RecyclerView,
    dx: Int,
    dy: Int
  ) {
    // This reports the total vertical offset, not the per-event dy. Horizontal scrolls resend the
    // same value.
    getListener()?.onOffset(recyclerView.computeVerticalScrollOffset().toFloat())
  }

  interface OffsetListener {
    fun onOffset(offset: Float)
  }
}
