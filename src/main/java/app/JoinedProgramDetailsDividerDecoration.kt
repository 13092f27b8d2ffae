/*
 * Adds fixed padding around every RecyclerView item: the outer spacing on the left and right and
 * the vertical spacing on the top and bottom, both read once from dimension resources at
 * construction.
 */
package app

import o.R
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class JoinedProgramDetailsDividerDecoration @Injected constructor(config: ResourceProvider) : RecyclerView.ItemDecoration() {
    private val verticalSpacing = config.getDimensionPixelSize(R.dimen.joined_program_details_modal_divider_vertical_spacing)
    private val outerSpacing = config.getDimensionPixelSize(R.dimen.joined_program_details_modal_divider_outer_spacing)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Offsets of neighbouring items add up, so with a vertical spacing of 8px two stacked
        // items end up 16px apart.
        outRect.set(
            outerSpacing,
            verticalSpacing,
            outerSpacing,
            verticalSpacing
        )
    }
}
