/*
 * Sets item offsets for a RecyclerView whose adapter is a ModelAdapter. Each spaced item gets
 * smallSpacing on its left and right, and half of smallSpacing above and below, so neighbours end
 * up smallSpacing apart. The first item gets largeSpacing on top instead, and the last gets
 * largeSpacing plus spacing below. Unspaced models, and views with no adapter position, keep the
 * offsets already in outRect.
 */
package app

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ListSpacingDecoration @AutoInject constructor(flavorStyle: DimensionResolver) :
    RecyclerView.ItemDecoration() {

    // use large spacing to push above first and last
    val largeSpacing = flavorStyle.dimensionPixelSize(R.dimen.xLarge_24dp)
    val smallSpacing = flavorStyle.dimensionPixelSize(R.dimen.small_12dp)
    // Half spacing between items, to make even
    val halfSmallSpacing = smallSpacing / 2

    /**
     * Extra padding added below the last item
     */
    var spacing = 0
        set(spacing) {
            field = spacing
        }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val childAdapterPosition = parent.getChildAdapterPosition(view)
        if (childAdapterPosition == RecyclerView.NO_POSITION) {
            return
        }

                // The cast throws if the adapter is not a ModelAdapter.
                val adapter = parent.adapter as ModelAdapter<*>
                val response = adapter.modelAt(childAdapterPosition)
                if (response is UnspacedModel || response is UnspacedGroupModel<*>) {
                    return
                }

                // Example: with smallSpacing 12, two middle items sit 6 + 6 = 12 px apart; an odd
                // 13 gives 6 + 6 because of integer division.
                val topMargin = if (childAdapterPosition == 0) largeSpacing else halfSmallSpacing
                val bottomMargin =
                    if (isLast(childAdapterPosition, adapter.itemCount)) largeSpacing + spacing
                    else halfSmallSpacing
                outRect.set(smallSpacing, topMargin, smallSpacing, bottomMargin)
    }

    private fun isLast(position: Int, count: Int): Boolean =
        position == count - 1
}
