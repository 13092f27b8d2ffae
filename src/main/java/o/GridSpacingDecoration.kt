/*
 * Item spacing for a grid: header items get negative left and right offsets equal to the
 * recycler's start and end padding, content items get fixed gutters, and only the first row gets
 * extra top space.
 */
package o

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration @Injected constructor(
    private val dimensions: DimensionProvider,
) : BaseItemDecoration() {

    private val spanCount: Int get() {
        return dimensions.getInteger(ProgramsR.integer.browse_programs_span_count)
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // Views that are being removed or not yet bound report NO_POSITION, and they get no
        // offsets.
        val adapterPosition = parent.getChildAdapterPosition(view)
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return
        }

        // The adapter must be a SectionAdapter, because the item type is read from it.
        val adapter = parent.adapter!! as SectionAdapter
        val item = adapter.itemTypeAt(adapterPosition)
        if (item is HeaderItem) {
            // The negative offsets cancel the recycler's side padding, so headers span the full
            // width.
            outRect.left = -dimensions.getDimensionPixelSize(ProgramsR.dimen.browse_programs_recycler_start_padding)
            outRect.right = -dimensions.getDimensionPixelSize(ProgramsR.dimen.browse_programs_recycler_end_padding)
            return
        } else if (item !is ContentItem) {
            return
        }

        // When SectionUtils.isSectionStart reports true for the adapter, every position shifts
        // back by one; for example, adapter position 0 becomes -1, which is NO_POSITION, so that
        // item is skipped.
        val oldAdapterPosition =
            if (SectionUtils.isSectionStart(adapter)) {
                adapterPosition - 1
            } else {
                adapterPosition
            }

        if (oldAdapterPosition == RecyclerView.NO_POSITION) {
            return // no position
        }

        // With spanCount 2, positions 0 and 1 are in row 0 and get the top padding, and position 3
        // is in row 1 and gets none.
        outRect.top = when (rowFor(oldAdapterPosition)) {
            0 -> dimensions.getDimensionPixelSize(ProgramsR.dimen.available_programs_padding_top)
            else -> 0
        }

        outRect.bottom = dimensions.getDimensionPixelSize(DesignR.dimen.small_12dp)
        outRect.right = dimensions.getDimensionPixelSize(DesignR.dimen.xxSmall_6dp)
        outRect.left = dimensions.getDimensionPixelSize(DesignR.dimen.xxSmall_6dp)
    }

    /**
     * The span count is read from resources on every call, so it follows the current
     * configuration.
     */
    fun rowFor(position: Int): Int =
        position / spanCount

    override fun update(value: Int) {
        // Nothing to update for this decoration.
    }
}
