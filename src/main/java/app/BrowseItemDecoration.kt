package app

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The item decorator for browse tabs. It applies the horizontal padding for the list width on both sides of each
 * item and a fixed top offset.
 */
internal class BrowseItemDecoration @Injectable constructor(
    private val listener: HorizontalPaddingProvider,
    private val headerText: ResourceProvider
) : RecyclerView.ItemDecoration() {

    private val offset = headerText.getDimensionPixelSize(DimenR.dimen.large_20dp)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Recomputed from the parent's measured width on every call, so padding follows width
        // changes.
        val widthToApply = listener.horizontalPadding(parent.measuredWidth)
        // The bottom offset is zero, so only the top offset separates items.
        outRect.set(widthToApply, offset, widthToApply, 0)
    }
}
