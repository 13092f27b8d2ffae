/*
 * Chooses item offsets for each RecyclerView child by looking up the section item at its adapter
 * position and delegating to one of six injected decorations by the item's type; any unmatched
 * type uses the default one.
 */
package o

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * An Item decoration for a recycler view
 * This item decoration will match the correct decoration for each section item type
 */
internal class SectionItemDecoration @InjectedConstructor constructor(
    private val defaultDecoration: DefaultSectionDecoration,
    private val footerDecoration: FooterSectionDecoration,
    private val headerDecoration: HeaderSectionDecoration,
    private val spacerDecoration: SpacerSectionDecoration,
    private val dividerDecoration: DividerSectionDecoration,
    private val debugDecoration: DebugSectionDecoration
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Children that are being removed or are not yet laid out report NO_POSITION; returning
        // early leaves outRect unchanged instead of looking up an item that is not there.
        if (position == RecyclerView.NO_POSITION) { return }
        // The cast throws unless the attached adapter is a SectionAdapter.
        when (val item = (parent.adapter as SectionAdapter).getItemAt(position)) {
            is HeaderItem -> headerDecoration.getItemOffsets(outRect, view, parent, state)
            is FooterItem -> footerDecoration.getItemOffsets(outRect, view, parent, state)
            is SpacerItem -> spacerDecoration.getItemOffsets(outRect, view, parent, state)
            is DividerItem -> dividerDecoration.getItemOffsets(outRect, view, parent, state)
            is DebugItem -> debugDecoration.getItemOffsets(outRect, view, parent, state)
            else -> defaultDecoration.getItemOffsets(outRect, view, parent, state)
        }
    }
}
