/*
 * Gives each RecyclerView item a fixed top inset and equal left and right insets. The side insets
 * come from the list's measured width.
 */
package o

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemOffsetDecoration @InjectConstructor constructor(
    private val offsetProvider: OffsetProvider,
    resourceReader: ResourceReader
) : RecyclerView.ItemDecoration() {

    /**
     * Read once at construction, so every item shares this value.
     */
    private val topOffset =
        resourceReader.getDimensionPixelSize(R.dimen.recommended_schedule_title_top_padding)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val horizontalOffset = offsetProvider.getHorizontalOffset(parent.measuredWidth)
        // The bottom offset is always zero, and the side offsets follow parent.measuredWidth.
        outRect.set(horizontalOffset, topOffset, horizontalOffset, 0)
    }
}
