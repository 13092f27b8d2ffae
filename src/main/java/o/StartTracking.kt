/*
 * Sets the horizontal offsets of items in the browse category bar. Every item gets half the item
 * spacing on each side, so neighbours end up a full spacing apart. The first item's left edge and
 * the last item's right edge get the bar padding instead. setPaddingAndSpacing replaces the
 * default dimension resource IDs. It takes resource IDs, not pixels, and getItemOffsets reads them
 * on each call.
 */
package o

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class StartTracking @Injected constructor(
    private val resources: ResourceProvider
) : RecyclerView.ItemDecoration() {

    private val paddingRes = BrowseResources.dimen.browse_category_bar_padding
    private val spacingRes = BrowseResources.dimen.browse_category_bar_item_spacing

    private var paddingOverride: Int? = null
    private var spacingOverride: Int? = null

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position gets no offsets assigned, so outRect is left as passed
        // in.
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        // Throws if the RecyclerView has no adapter or its adapter is not a BrowseCategoryAdapter.
        val adapter = parent.adapter!! as BrowseCategoryAdapter

        val spacing = spacingOverride ?: spacingRes
        val padding = paddingOverride ?: paddingRes
        // Integer division: a 16px spacing gives 8px per side, and a 15px spacing gives 7px.
        val spacingInPx = resources.getDimensionPixelSize(spacing) / 2
        val paddingInPx = resources.getDimensionPixelSize(padding)

        // Half the spacing on each side between items; the first and last items get the bar padding on their outer edge.
        outRect.left = spacingInPx
        outRect.right = spacingInPx

        if (position == 0) {
            outRect.left = paddingInPx
        }
        // With a single item, position 0 is also the last one, so both edges get the padding.
        if (position == adapter.itemCount - 1) {
            outRect.right = paddingInPx
        }
    }

    fun setPaddingAndSpacing(padding: Int, spacing: Int) {
        this.paddingOverride = padding
        this.spacingOverride = spacing
    }
}
