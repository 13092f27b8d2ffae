/*
 * Gives RecyclerView items offsets from three spacings. The first item gets none, other items get
 * horizontal spacing on both sides and vertical spacing above, and the last item gets
 * bottomSpacing below. Before the last item's offset is set, that view is measured and laid out
 * inside the parent.
 */
package app

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int,
    private val bottomSpacing: Int,
) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Offsets are cleared first, so a view with no adapter position keeps zero spacing on
        // every side.
        outRect.setEmpty()
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val isFirstItem = position == 0
        val isLastItem = position == state.itemCount - 1

        if (!isFirstItem) {
            outRect.left = horizontalSpacing
            outRect.right = horizontalSpacing
        }
        // A single-item list has only position 0, which is first, so that item keeps zero offsets
        // everywhere.
        if (state.itemCount > 1) {
            outRect.top = if (position == 0) 0 else verticalSpacing
            outRect.bottom = when {
                isLastItem -> {
                    // the last item is measured and laid out before its bottom spacing is applied
                    parent.height
                    measureAndLayout(
                        view,
                        parent,
                        horizontalSpacing
                    )
                    view.height
                    bottomSpacing
                }
                !isFirstItem -> verticalSpacing
                else -> 0
            }
        }
    }

    private fun measureAndLayout(view: View, parent: ViewGroup, spec: Int) {
        if (view.layoutParams == null) {
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        // Example: a parent 1080 wide and a spec of 16 give 32 as padding, so a MATCH_PARENT child
        // measures exactly 1048 and a WRAP_CONTENT child at most 1048. Height stays unbounded
        // apart from the parent's padding.
        val w = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val h = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        view.measure(
            ViewGroup.getChildMeasureSpec(
                w,
                spec + spec,
                view.layoutParams.width
            ),
            ViewGroup.getChildMeasureSpec(
                h,
                parent.paddingTop + parent.paddingBottom,
                view.layoutParams.height
            )
        )
        // The view is laid out at the origin with its measured size.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }
}
