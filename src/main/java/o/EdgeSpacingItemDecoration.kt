/*
 * Gives every RecyclerView item a small top offset and a bottom offset that is larger only for the
 * adapter's final item, with both sizes read once from dimension resources when the decoration is
 * injected.
 */
package o

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject

class EdgeSpacingItemDecoration @Inject constructor(
    builder: ResourceProvider
) : RecyclerView.ItemDecoration() {
    private val firstSpacing: Int = builder.getDimensionPixelSize(R.dimen.xxSmall_6dp)

    private val lastSpacing: Int = builder.getDimensionPixelSize(
        R.dimen.xLargeSize
    )

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // The adapter must be set or !! throws; the local shadows the field and falls back to
        // firstSpacing for every other position.
        val lastSpacing = if (position == parent.adapter!!.itemCount - 1) lastSpacing else firstSpacing

        with(outRect) {
            top = firstSpacing
            bottom = lastSpacing
        }
    }
}
