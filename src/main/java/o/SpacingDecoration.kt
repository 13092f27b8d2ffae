/*
 * Gives every RecyclerView item fixed insets, with both values read once from the builder when the
 * decoration is built.
 */
package o

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject

class SpacingDecoration @Inject constructor(spacingBuilder: SpacingBuilder) : RecyclerView.ItemDecoration() {
    private val sideSpacing: Int = spacingBuilder.spacing()
    private val bottomSpacing: Int = spacingBuilder.spacing()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        stat: RecyclerView.State
    ) {
        // No top inset, so vertical gaps come only from bottom offsets; sideSpacing 16 and
        // bottomSpacing 8 give (16, 0, 16, 8).
        outRect.set(sideSpacing, 0, sideSpacing, bottomSpacing)
    }
}
