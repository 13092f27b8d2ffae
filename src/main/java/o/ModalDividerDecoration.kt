/*
 * Spaces every RecyclerView item evenly: outerSpacing on left and right, verticalSpacing on top
 * and bottom, both read once from dimension resources when constructed.
 */
package o

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ModalDividerDecoration @InjectConstructor constructor(appConfig: AppResources) :
    RecyclerView.ItemDecoration() {

    private val verticalSpacing = appConfig.getDimensionPixelSize(
        R.dimen.joined_program_details_modal_divider_vertical_spacing
    )

    private val outerSpacing = appConfig.getDimensionPixelSize(
        R.dimen.joined_program_details_modal_divider_outer_spacing
    )

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Every item gets both top and bottom offsets, so adjacent items sit twice verticalSpacing
        // apart.
        outRect.set(
            outerSpacing,
            verticalSpacing,
            outerSpacing,
            verticalSpacing
        )
    }
}
