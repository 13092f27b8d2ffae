/*
 * Sets RecyclerView item offsets by checking the runtime type of the ItemAdapter item at the
 * view's position and handing the work to the matching injected decoration. It then overrides the
 * bottom offset of the final item with extra space from spacingDecoration.
 */
package app

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class ItemTypeDecoration @InjectConstructor constructor(
	private val defaultDecoration: DefaultItemDecoration,
	private val sectionDecoration: SectionDecoration,
	private val headerDecoration: HeaderDecoration,
	private val footerDecoration: FooterDecoration,
	private val dividerDecoration: DividerDecoration,
	private val emptyDecoration: EmptyDecoration,
	private val spacingDecoration: SpacingDecoration
) : RecyclerView.ItemDecoration() {

	override fun getItemOffsets(
		outRect: Rect,
		view: View,
		parent: RecyclerView,
		state: RecyclerView.State
	) {
        val childAdapterPosition: Int = parent.getChildAdapterPosition(view)
        // -1 means the view has no adapter position, so outRect is left as given.
        if (childAdapterPosition == -1) {
            return
		}
		// Throws if the RecyclerView has no adapter or the adapter is not an ItemAdapter.
		val adapter: ItemAdapter = parent.adapter!! as ItemAdapter
        val itemAt: Item = adapter.itemAt(childAdapterPosition)
        // Types are checked in order, so an item matching several types takes the first branch.
        if (itemAt is SectionItem) {
            defaultDecoration.getItemOffsets(outRect, view, parent, state)
        } else if (itemAt is ContentItem) {
            this.sectionDecoration.getItemOffsets(outRect, view, parent, state)
        } else if (itemAt is HeaderItem) {
            this.headerDecoration.getItemOffsets(outRect, view, parent, state)
        } else if (itemAt is FooterItem) {
            this.footerDecoration.getItemOffsets(outRect, view, parent, state)
        } else if (itemAt is DividerItem) {
            this.dividerDecoration.getItemOffsets(outRect, view, parent, state)
        } else if (itemAt is EmptyItem) {
            this.emptyDecoration.getItemOffsets(outRect, view, parent, state)
        } else {
            // Any other item type gets the base class offsets.
            super.getItemOffsets(outRect, view, parent, state)
		}
        // Extra bottom space below the last item, except for spacer and last-item entries
        if (isLastItem(childAdapterPosition, adapter.itemCount) && itemAt !is SpacerItem && itemAt !is LastItem) {
            // This replaces whatever bottom offset the delegate set above.
            outRect.bottom = this.spacingDecoration.dimension(R.dimen.xxGiant_112dp).toInt()
        }
	}

    private fun isLastItem(position: Int, itemCount: Int): Boolean {
        // With 5 items only position 4 matches; with 0 items no position does.
        return position == itemCount - 1
    }
}
