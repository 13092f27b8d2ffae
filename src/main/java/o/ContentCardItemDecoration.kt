package o

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.appboy.ui.R

open class ContentCardItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val appContext: Context = context.applicationContext
    private val dividerHeight: Int =
        appContext.resources.getDimensionPixelSize(R.dimen.com_braze_content_cards_divider_height)
    private val maxWidth: Int =
        appContext.resources.getDimensionPixelSize(R.dimen.com_braze_content_cards_max_width)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter
        // Other adapter types treat every item as not last, so all items get a bottom divider.
        val isLastItem = when (adapter) {
            is CardsAdapter -> adapter.isLastItem(position)
            else -> false
        }

        // Top divider for the first item only
        outRect.top = if (position == 0) dividerHeight else 0

        // Bottom divider for all items but last
        outRect.bottom = if (!isLastItem) dividerHeight else 0

        // Center items horizontally in the parent view
        outRect.right = horizontalInset(parent.width)
        // Equal left and right insets keep the item centered.
        outRect.left = outRect.right
    }

    /**
     * Calculate padding required to make items centered in the view when wider than maxWidth.
     */
    private fun horizontalInset(parentWidth: Int): Int {
        // Example: parent 1080 px, maxWidth 600 px gives 240 px on each side. A parent narrower
        // than maxWidth would give a negative inset, so it is clamped to 0. Integer division drops
        // an odd leftover pixel.
        return ((parentWidth - maxWidth) / 2).coerceAtLeast(0)
    }
}
