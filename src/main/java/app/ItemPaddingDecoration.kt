package app

import android.graphics.Rect
import android.view.View
import o.PaddingCalculator
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject

// Pads each item horizontally by an amount derived from the list's measured width, and on top by a fixed dimension.
internal class ItemPaddingDecoration @Inject constructor(
    private val listener: PaddingCalculator,
    private val header: DimensionResolver
) : RecyclerView.ItemDecoration() {

    /**
     * Resolved once, when the decoration is constructed.
     */
    private val padding = header.getDimensionPixelSize(R.dimen.xxxLarge_32dp)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val width = listener.centered(parent.measuredWidth)
        // This sets the view's own padding, leaving outRect at zero and the bottom padding at 0.
        view.setPadding(width, padding, width, 0)
    }
}
