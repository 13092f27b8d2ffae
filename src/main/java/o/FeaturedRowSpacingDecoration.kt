/*
 * Sets horizontal gaps for items in a featured carousel row. Every item gets inner spacing on both
 * sides, and the first and last items get edge padding on their outer side. Both sizes are read
 * from spacingProvider on every call, not cached.
 */
package o

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FeaturedRowSpacingDecoration @InjectConstructor constructor(
    private val spacingProvider: SpacingProvider
) : RecyclerView.ItemDecoration() {

    private val edgeSpacing: Int
        get() = spacingProvider.getDimensionPixelSize(
            FeaturedCollectionR.dimen.featured_collection_row_horizontal_padding
        )

    private val innerSpacing: Int
        get() = spacingProvider.getDimensionPixelSize(
            FeaturedCollectionR.dimen.featured_collection_carousel_item_spacing
        )

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)

        // A view with no adapter position, such as one being removed, keeps the offsets it was
        // passed.
        if (position == RecyclerView.NO_POSITION) {
            return
        }

        // This throws ClassCastException if the RecyclerView holds any other adapter type.
        val adapter = parent.adapter as FeaturedRowAdapter

        outRect.left = innerSpacing
        outRect.right = innerSpacing

        // The first and last items get the row's edge padding instead
        if (position == 0) {
            outRect.left = edgeSpacing
        }

        // With one item, position 0 is also the last, so it gets edge padding on both sides.
        if (position == adapter.itemCount - 1) {
            outRect.right = edgeSpacing
        }
    }
}
