/*
 * Picks the item offsets for each RecyclerView child by the kind of adapter item at its position.
 * Footer items take their offsets from the footer decoration, header items from the header
 * decoration, and all other items get the default offsets. The nested decorations are injected,
 * and each writes into the same outRect it is given.
 */
package o

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Picks the item offsets by the kind of item at each adapter position.
 */
class HeaderFooterSpacingDecoration @Injectable constructor(
    private val headerDecoration: HeaderSpacingDecoration,
    private val footerDecoration: FooterSpacingDecoration,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val position = parent.getChildAdapterPosition(view)
        // Children that are being removed or have no binding yet report NO_POSITION. Returning
        // here leaves outRect as it was given.
        if (position == RecyclerView.NO_POSITION) return

        // The adapter must be a SectionAdapter. A null adapter or any other adapter type throws
        // here.
        when ((parent.adapter!! as SectionAdapter).getItem(position)) {
            is FooterItem -> {
                footerDecoration.getItemOffsets(outRect, view, parent, state)
            }
            is HeaderItem -> {
                headerDecoration.getItemOffsets(outRect, view, parent, state)
            }
            else -> {
                super.getItemOffsets(outRect, view, parent, state)
            }
        }
    }
}
