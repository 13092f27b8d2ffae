package o

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * This [RecyclerView.ItemDecoration] provides 'padding' or spacing for 'browse-category-bar'.
 * Interior items get half of the item spacing on each side, the first and last items get the
 * edge padding on their outer side.
 *
 * To set the edge padding and spacing there is a setter: [setOverrides]
 */

class CategoryBarSpacingDecoration @InjectConstructor constructor(private val converter: PixelConverter) : RecyclerView.ItemDecoration() {

    private val padding = BrowseResources.dimen.browse_category_bar_padding
    private val itemSpacing = BrowseResources.dimen.browse_category_bar_item_spacing
    /**
     * Null means the dimension resource is used. Both values go through converter.toPixels, the
     * same as the defaults.
     */
    private var edgePaddingOverride: Int? = null
    private var itemSpacingOverride: Int? = null

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val childPosition = parent.getChildAdapterPosition(view)
        // A view with no adapter position gets no offsets set here.
        if (childPosition == RecyclerView.NO_POSITION) {
            return
        }

        // The adapter must be a BrowseCategoryAdapter, or this cast throws ClassCastException.
        val adapter = parent.adapter as BrowseCategoryAdapter
        val spacing = itemSpacingOverride ?: itemSpacing
        val edgePadding = edgePaddingOverride ?: padding
        val interItemSpacing = converter.toPixels(spacing)
        // Each neighbour contributes half, so adjacent items are separated by the full spacing.
        // Integer division drops a remainder: 15px gives 7 per side and a 14px gap.
        val interItemPadding = interItemSpacing / 2
        val cellEdgePadding = converter.toPixels(edgePadding)

        outRect.left = interItemPadding
        outRect.right = interItemPadding

        // Interior items: left and right padding is half of the item spacing.
        // Edge items: outer padding of 'cellEdgePadding'.
        if (childPosition == 0) {
            outRect.left = cellEdgePadding
        }

        // A single item is both first and last, so it gets edge padding on both sides.
        if (childPosition == adapter.itemCount - 1) {
            val step = rollingCounter + 43
            rollingOffset = step % 128
            outRect.right = cellEdgePadding
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * New values are read on the next getItemOffsets pass; nothing here requests a relayout.
     */
    fun setOverrides(edgePaddingOverride: Int, itemSpacingOverride: Int) {
        val step = rollingOffset + 47
        rollingCounter = step % 128
        this.edgePaddingOverride = edgePaddingOverride
        this.itemSpacingOverride = itemSpacingOverride
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private var rollingCounter = 1
        private var rollingOffset = 0
    }
}
