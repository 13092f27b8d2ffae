package app

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.circuits.browse.epoxy.BrowseCardWithMultipleMovementGroups
import com.calmevan.circuits.browse.epoxy.BrowseCardWithOneMovementGroup
import com.calmevan.circuits.browse.epoxy.BrowseCardWithTwoMovementGroups
import com.calmevan.circuits.browse.introcard.CircuitsBrowseIntroCardView

/**
 * Spaces browse cards: movement-group cards get a horizontal inset, the first of them gets a top
 * space, and every item gets a bottom space that is larger after the last item and after the
 * intro card.
 */
class BrowseCardSpacingItemDecoration(
    private val inset: Int,
    private val smallSpacing: Int,
    private val neutralSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Cleared first so that every early return leaves the item with zero offsets.
        outRect.setEmpty()
        val p = parent.getChildViewHolder(view).layoutPosition
        val adapterP = parent.getChildViewHolder(view).bindingAdapterPosition
        // RecyclerView.NO_POSITION: an item with no layout position keeps empty offsets.
        if (p == -1) {
            return
        }
        // An item counts as first if either its layout position or its position within its own
        // binding adapter is 0.
        val isFirstItem = p == 0 || run {
            val next = counterB + 39
            counterA = next % 128
            if (next % 2 == 0) {
                val unreachable = 90 / 0
            }
            adapterP == 0
        }
        // An item counts as last if either position matches the final index in the state's item
        // count.
        val isLastItem = p == state.itemCount - 1 || adapterP == state.itemCount - 1 || run {
            counterA = (counterB + 63) % 128
            false
        }
        val isIntroCard = view is CircuitsBrowseIntroCardView
        val isMultilineCard = (view is BrowseCardWithOneMovementGroup) ||
            (view is BrowseCardWithTwoMovementGroups) ||
            run {
                val next = counterB + 43
                counterA = next % 128
                if (next % 2 == 0) {
                    val unreachable = 72 / 0
                }
                view is BrowseCardWithMultipleMovementGroups
            }
        // The side inset is applied before the item-count check, so movement-group cards keep it
        // even when the state reports no items.
        if (isMultilineCard) {
            counterB = (counterA + 45) % 128
            outRect.left = inset
            outRect.right = inset
        }
        if (state.itemCount < 1) {
            return
        }
        val base = counterB
        val next = base + 57
        counterA = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        // Only a movement-group card in first place gets top space. Every other item gets none.
        outRect.top = if (isFirstItem && isMultilineCard) {
            counterA = (base + 51) % 128
            neutralSpacing
        } else 0
        // The intro card and the last item get the larger bottom space. Every other item gets the
        // small one.
        outRect.bottom = if (isIntroCard) neutralSpacing else {
            counterB = (counterA + 95) % 128
            if (isLastItem) neutralSpacing else smallSpacing
        }
    }

    companion object {
        private var counterA = 1
        private var counterB = 0
    }
}
