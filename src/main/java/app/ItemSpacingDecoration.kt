/*
 * Adds a fixed gap before each RecyclerView item except the first, along the scroll axis of a
 * LinearLayoutManager.
 */
package app

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class ItemSpacingDecoration (private val spacing: Int = 0) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Any other layout manager, or none, throws here rather than laying out without spacing.
        val layoutManager = parent.layoutManager as? LinearLayoutManager ?: throw IllegalStateException("This decoration can only be used on LinearLayoutManagers")
        // Skipping adapter position 0 puts spacing only between items, so three items get two
        // gaps.
        if (parent.getChildAdapterPosition(view) == 0) return
        if (layoutManager.orientation == RecyclerView.VERTICAL) {
            outRect.top = spacing
        } else {
            outRect.left = spacing
        }
    }
}
