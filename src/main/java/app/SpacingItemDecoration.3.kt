/*
 * Insets every RecyclerView item sideways by a width-based amount from the calculator and adds a
 * fixed top gap that is resolved once at construction.
 */
package app

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject

class SpacingItemDecoration @Inject constructor(
    private val spacingCalculator: ItemSpacingCalculator,
    private val dimensionResolver: DimensionResolver,
) : RecyclerView.ItemDecoration() {

    private val edgeOffset = dimensionResolver.resolveDimension(R.dimen.xLarge_24dp)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val spacing = spacingCalculator.horizontalInset(parent.measuredWidth)
        // There is no bottom offset, so the gap between rows comes only from each item's top
        // offset.
        outRect.set(
            spacing, edgeOffset, spacing, 0
        )
    }
}
