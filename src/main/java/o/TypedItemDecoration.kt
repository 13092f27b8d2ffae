/*
 * Picks item offsets for a RecyclerView by the type of the item at each child's adapter position,
 * passing the call to a matching per-type decoration or to the base RecyclerView behaviour for
 * other types. After that, the last item's bottom offset is replaced with a large spacing value in
 * pixels, unless its type is exempt.
 */
package o

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class TypedItemDecoration @InjectConstructor constructor(
    private val fallback: FallbackItemDecoration,
    private val doubleDecoration: DoubleItemDecoration,
    private val arrayDecoration: ArrayItemDecoration,
    private val bigDecimalDecoration: BigDecimalItemDecoration,
    private val intDecoration: IntItemDecoration,
    private val mappingDecoration: MappingItemDecoration,
    private val spacing: SpacingResolver
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // RecyclerView.NO_POSITION (-1) means the view has no adapter position, so the rect is
        // left untouched.
        if (position == -1) {
            return
        }
        // Throws if no adapter is set or the adapter is not a TypedItemAdapter.
        val registeredAdapter = parent.adapter!! as TypedItemAdapter
        val item = registeredAdapter.itemAt(position)
        // The checks run in order, so an item of several listed types goes to the first match.
        if (item is FallbackItem) {
            this.fallback.getItemOffsets(outRect, view, parent, state)
        } else if (item is DoubleItem) {
            this.doubleDecoration.getItemOffsets(outRect, view, parent, state)
        } else if (item is ArrayItem) {
            this.arrayDecoration.getItemOffsets(outRect, view, parent, state)
        } else if (item is BigDecimalItem) {
            this.bigDecimalDecoration.getItemOffsets(outRect, view, parent, state)
        } else if (item is IntItem) {
            this.intDecoration.getItemOffsets(outRect, view, parent, state)
        } else if (item is MappingItem) {
            this.mappingDecoration.getItemOffsets(outRect, view, parent, state)
        } else {
            super.getItemOffsets(outRect, view, parent, state)
        }
        // The last item gets extra bottom space unless its type is exempt.
        if (matchesEdge(position, registeredAdapter.itemCount) && item !is SpacingExemptItem && item !is SpacingExemptGroupItem) {
            // Only the bottom is overwritten; the delegate's left, top and right offsets stay.
            outRect.bottom = this.spacing.toPixels(Spacing.Sizes.xxGiant).toInt()
        }
    }

    private fun matchesEdge(position: Int, itemCount: Int): Boolean {
        // With 5 items, only position 4 counts as the edge.
        return position == itemCount - 1
    }
}
