/*
 * Acts as the focus interceptor for the layout-D grid: given a focused view and a focus direction,
 * it returns true for the moves that should be stopped.
 */
package o

import android.view.View
import com.calmevan.ui.core.FocusAwareGridLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class SpanLookup(
    private val recycler: RecyclerView,
    private val layoutManager: FocusAwareGridLayoutManager,
) : (View, Int) -> Boolean {

    override fun invoke(item: View, layoutDirection: Int) = isHeaderOrFooter(item, layoutDirection)


    // Keeps focus from moving right, and from moving down off the last item.
    private fun isHeaderOrFooter(item: View, layoutDirection: Int): Boolean {
        // Right moves are intercepted for every item, whatever its column.
        if (layoutDirection == View.FOCUS_RIGHT) {
            return true
        }
        if (layoutDirection == View.FOCUS_DOWN) {
            // With no adapter the count is taken as zero, giving position -1.
            val lastItemPosition = (recycler.adapter?.itemCount ?: 0) - 1
            return item == layoutManager.findViewByPosition(lastItemPosition)
        }
        return false
    }

}
