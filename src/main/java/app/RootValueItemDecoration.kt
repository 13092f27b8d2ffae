/*
 * Pads every RecyclerView item with the same left and right offset, taken from one dimension
 * resource. Top and bottom offsets stay zero.
 */
package app

import o.R
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RootValueItemDecoration @InjectedConstructor constructor(dynamicWorkoutCategoryContentEntity :  ResourceProvider ) :
                              RecyclerView.ItemDecoration() {

    /**
     * Resolved once when the decoration is constructed, so every later layout pass reuses this
     * pixel value.
     */
    private val spacing = dynamicWorkoutCategoryContentEntity
            .getDimensionPixelSize(R.dimen.joined_program_details_modal_outer_spacing)

    fun outerSpacing() = spacing

    override fun getItemOffsets(outRect: Rect,
                                view: View,
                                parent: RecyclerView,
                                state: RecyclerView.State) {
        val spacing = outerSpacing()

        outRect.set(spacing, 0, spacing, 0)

    }
}
