package o

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * List divider decoration that draws a divider at the bottom of each item.
 * By setting [skipLast] to true, you can skip the last item.
 * By setting [skipIndices], you can define list indices where no divider should appear.
 * @param drawable drawable used as the "dividing line" item decoration
 * @param top top content padding
 * @param bottom bottom content padding
 * @param right right content padding
 * @param left left content padding
 * @param skipLast if true, no decoration will be applied in the last item
 * @param skipIndices indices that should be skipped
 */
class ListDividerDecoration(
    private val drawable: Drawable,
    private val top: Int = 0,
    private val bottom: Int = 0,
    private val skipLast: Boolean = true,
    private val skipIndices: List<Int> = emptyList(),
    private val right: Int = 0,
    private val left: Int = 0,
) : RecyclerView.ItemDecoration() {

    /**
     * Reused for every child on every draw, so onDraw allocates no Rect per item.
     */
    private val bounds = Rect()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Every item gets the same padding, skipped ones too. The divider is drawn upward from the
        // bottom of the decorated bounds, so a bottom padding smaller than the drawable's
        // intrinsic height lets it overlap item content.
        outRect.top = top
        outRect.bottom = bottom
        outRect.right = right
        outRect.left = left
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        canvas.save()
        val screenWidth = parent.width

        // If skipping last item, the last item should not have a divider
        val toRange = parent.childCount - if (skipLast) 1 else 0

        // i is an index among attached child views, not an adapter position, so skipIndices and
        // skipLast apply to what is on screen. With no children and skipLast, toRange is -1 and
        // the loop does nothing.
        for (i in 0 until toRange) {
            if (skipIndices.contains(i)) {
                continue
            }
            val child: View = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, bounds)
            // Adding translationY keeps the divider on a moving item; bottom 200 with translationY
            // 12.4 gives 212, and a 2px drawable then spans 210 to 212.
            val bottom: Int = bounds.bottom + child.translationY.roundToInt()
            val top: Int = bottom - drawable.intrinsicHeight
            // Spans the full parent width; the left and right paddings do not inset the divider.
            drawable.setBounds(0, top, screenWidth, bottom)
            drawable.draw(canvas)
        }
        canvas.restore()
    }

}
