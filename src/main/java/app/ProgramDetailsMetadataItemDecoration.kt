/*
 * Gives every metadata item the same offsets: the provider's horizontal spacing on the left and
 * right, a top gap from a dimension resource, and none below.
 */
package app

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ProgramDetailsMetadataItemDecoration @Injected constructor(
    resources: ResourceProvider,
    spacingProvider: SpacingProvider
) : RecyclerView.ItemDecoration() {

    /**
     * Read once at construction, so later resource changes are not picked up.
     */
    private val topSpacing = resources.getDimensionPixelSize(R.dimen.joined_program_details_modal_metadata_top_spacing)

    private val horizontalSpacing = spacingProvider.horizontalSpacing()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.set(horizontalSpacing, topSpacing, horizontalSpacing, 0)
    }
}
