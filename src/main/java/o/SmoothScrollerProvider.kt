package o

import androidx.recyclerview.widget.RecyclerView

/**
 * The result may be null, so callers must handle getting no scroller.
 */
interface SmoothScrollerProvider {
	/**
	 * Returns a SmoothScroller for the given position.
	 *
	 *@param position The position index.
	 *@return A SmoothScroller.
	 */
	fun createSmoothScroller(position: Int): RecyclerView.SmoothScroller?
}
