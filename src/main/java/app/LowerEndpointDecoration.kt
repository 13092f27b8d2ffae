/*
 * Pads each row view so that a row with rowIndex 0 gets the first-row top padding and every other
 * row gets the larger one, while left and right padding come from PaddingCalculator based on the
 * RecyclerView's measured width.
 */
package app

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LowerEndpointDecoration @Injected constructor(
    private val layout: PaddingCalculator,
    metrics: DimensionResolver
) : RecyclerView.ItemDecoration() {

    /**
     * Resolved once at construction and fixed for the decoration's lifetime.
     */
    private val firstTopPadding = metrics.dimensionPixelSize(R.dimen.xLarge_24dp)
    private val topPadding = metrics.dimensionPixelSize(R.dimen.xxxLarge_32dp)
    private val bottomPadding = metrics.dimensionPixelSize(R.dimen.small_12dp)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // This throws ClassCastException unless the adapter is an ItemListAdapter.
        val item =
            (parent.adapter as ItemListAdapter).itemAt(position)

        // The first row gets the smaller top padding
        val paddingTop = when ((item as MapLoadingErrorCallbackNative).rowIndex()) {
            0 -> firstTopPadding
            else -> topPadding
        }

        val parentWidth = parent.measuredWidth
        val padding = layout.horizontalPadding(parentWidth)
        // The padding is set on the view itself, and outRect is left unchanged.
        view.setPadding(padding, paddingTop, padding, bottomPadding)
    }
}
