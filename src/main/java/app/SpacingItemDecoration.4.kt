/*
 * Adds vertical spacing to RecyclerView items: every item gets the same top offset, and its bottom
 * offset comes from a separate dimension when it is the last adapter position. Left and right
 * offsets are zero.
 */
package app

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration @InjectConstructor constructor(
    handler: ResourceProvider
) : RecyclerView.ItemDecoration() {

    private val spacing = handler.getDimensionPixelSize(DimenR.dimen.xxSmall_6dp)
    private val lastSpacing = handler.getDimensionPixelSize(DimenR.dimen.smallSize)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // A view with no adapter position (-1) gets the normal bottom spacing, unless the adapter
        // is empty and -1 equals itemCount - 1.
        val position = parent.getChildAdapterPosition(view)
        val bottomSpacing = when (position) {
            // This throws if no adapter is attached to the RecyclerView.
            parent.adapter!!.itemCount - 1 -> lastSpacing
            else -> spacing
        }
        // Neighbouring items add together: one item's bottom spacing plus the next item's top
        // spacing gives twice the spacing between them.
        outRect.set(0, spacing, 0, bottomSpacing)
    }
}
