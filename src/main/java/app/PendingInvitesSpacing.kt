package app

import android.graphics.Rect
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the pending invites carousel (PendingInvitesCarouselDigital): every card gets the
 * bottom margin, and every card but the last gets the end margin before the next one.
 */
class PendingInvitesSpacing(private val bottom: Int, private val end: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return

        outRect.bottom = bottom
        val isLast = position == state.itemCount - 1
        val endOffset = if (isLast) 0 else end
        if (ViewCompat.getLayoutDirection(parent) == ViewCompat.LAYOUT_DIRECTION_RTL) {
            outRect.left = endOffset
        } else {
            outRect.right = endOffset
        }
    }
}
