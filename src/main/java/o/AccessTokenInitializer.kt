/*
 * Gives every RecyclerView item the same left and right inset and no top or bottom inset, using a
 * size read from a dimension resource.
 */
package o

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class AccessTokenInitializer
@Injectable constructor(spacingProvider: SpacingProvider) : RecyclerView.ItemDecoration() {
    private val spacing: Int

    init {
        // The size is read once, in pixels, when the object is built. A later change to the
        // resource has no effect until a new decoration is created.
        spacing = spacingProvider.dimensionPixelSize(R.dimen.joined_program_details_modal_outer_spacing)
    }

    public override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Same spacing on the left and right of every item
        val horizontalSpacing = invoke()
        outRect.set(horizontalSpacing, 0, horizontalSpacing, 0)
    }

    public operator fun invoke(): Int {
        return spacing
    }
}
