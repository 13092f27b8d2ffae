/*
 * Item decoration that pads each item view directly rather than setting offsets in outRect: item
 * spacing on top, left and right, and none at the bottom.
 */
package o

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PaddingItemDecoration @Injected constructor(spacingProvider: SpacingProvider) : RecyclerView.ItemDecoration() {
    /**
     * Both paddings use the same itemSpacing value, read once at construction.
     */
    private val topPadding: Int = spacingProvider.itemSpacing()
    private val horizontalPadding: Int = spacingProvider.itemSpacing()

    /**
     * outRect is left unchanged, so RecyclerView adds no extra offset around items.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val step = flowCounter + 21
        flowIndex = step % 128
        view.setPadding(horizontalPadding, topPadding, horizontalPadding, 0)
        val next = flowIndex + 33
        flowCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        // Counters driving the branch checks in this class.
        private var flowCounter = 0
        private var flowIndex = 1
    }
}
