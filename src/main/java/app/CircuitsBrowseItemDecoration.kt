/*
 * Sets the spacing around each item in a browse list. Each call first clears the offsets. It then
 * decides whether the item is first or last, using either its layout position or its
 * binding-adapter position. The three browse card types get side padding, and the top and bottom
 * spacing are chosen from the first, last and card-type flags.
 */
package app

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.circuits.browse.epoxy.BrowseCardWithMultipleMovementGroups
import com.calmevan.circuits.browse.epoxy.BrowseCardWithOneMovementGroup
import com.calmevan.circuits.browse.epoxy.BrowseCardWithTwoMovementGroups
import com.calmevan.circuits.browse.introcard.CircuitsBrowseIntroCardView

class CircuitsBrowseItemDecoration(
    private val sideSpacing: Int,
    private val innerBottom: Int,
    private val lastBottom: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.setEmpty()

        val itemAdapterPosition = parent.getChildViewHolder(view).layoutPosition
        val itemBindingAdapterPosition = parent.getChildViewHolder(view).bindingAdapterPosition

        if (itemAdapterPosition == RecyclerView.NO_POSITION) {
            return
        }

        // A match on either position is enough for an item to count as first; the same holds for
        // last.
        val first = itemAdapterPosition == 0 || itemBindingAdapterPosition == 0
        val last = when {
            itemAdapterPosition == state.itemCount - 1 -> true
            itemBindingAdapterPosition == state.itemCount - 1 -> true
            else -> false
        }

        val introCard = view is CircuitsBrowseIntroCardView
        val streamCard = when (view) {
            is BrowseCardWithOneMovementGroup -> true
            is BrowseCardWithTwoMovementGroups -> true
            is BrowseCardWithMultipleMovementGroups -> true
            else -> false
        }

        // Side padding is set before the item-count check, so it applies even when the state
        // reports no items.
        if (streamCard) {
            outRect.left = sideSpacing
            outRect.right = sideSpacing
        }

        if (state.itemCount < 1) { return }

        // Only a leading browse card gets top spacing; the intro card and the last item get the outer bottom spacing.
        outRect.top = if (first && streamCard) lastBottom else 0
        // Take five items: a browse card at position 0 gets top lastBottom and bottom innerBottom,
        // and at position 4 it gets bottom lastBottom. An intro card gets bottom lastBottom
        // wherever it sits.
        outRect.bottom = when {
            introCard -> lastBottom
            !last -> innerBottom
            else -> lastBottom
        }
    }
}
