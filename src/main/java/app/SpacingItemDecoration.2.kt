/*
 * Gives every RecyclerView item the same four offsets, each defaulting to zero.
 */
package app

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    private val topOffset: Int = 0,
    private val bottomOffset: Int = 0,
    private val rightOffset: Int = 0,
    private val leftOffset: Int = 0
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Each side is set regardless of item position, so the first and last items get spacing
        // too.
        outRect.top = topOffset
        outRect.bottom = bottomOffset
        outRect.right = rightOffset
        outRect.left = leftOffset
    }
}
