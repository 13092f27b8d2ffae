/*
 * Gives every item fixed offsets on all four sides, then draws a divider drawable across the
 * parent's width at the bottom of each laid-out child.
 */
package o

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/*
    Applies "divider" "line" decoration below items, except for excluded positions
    and, when 'skipLast' is set, the last visible child.
 */
class InsetDividerDecoration(
    private val divider: Drawable,
    private val top: Int = 0,
    private val bottom: Int = 0,
    private val skipLast: Boolean = true,
    private val excludedPositions: List<Int> = emptyList(),
    private val right: Int = 0,
    private val left: Int = 0
) : RecyclerView.ItemDecoration() {

    /**
     * Reused for every child, so onDraw creates no Rect while drawing.
     */
    private val bounds = Rect()

    /**
     * The same offsets apply to every item, including excluded positions and the last child.
     */
    override fun getItemOffsets(outRect: Rect, view: View, recyclerView: RecyclerView, state: RecyclerView.State) {
        outRect.top = top
        outRect.bottom = bottom
        outRect.right = right
        outRect.left = left
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Saving and restoring the canvas keeps the drawing state as it was for later decorations.
        canvas.save()

        val width = parent.width
        val childCount = parent.childCount

        (0 until childCount - if (skipLast) { 1 } else { 0 })
            .filterNot { excludedPositions.contains(it) }
            .forEach {
                // it indexes the currently attached children, so excludedPositions is matched
                // against that index; with skipLast and 5 children, indices 0 to 3 are drawn.
                val child = parent.getChildAt(it)
                parent.getDecoratedBoundsWithMargins(child, bounds)
                // Adding translationY makes the divider move with a child that is being
                // translated.
                val bottom = bounds.bottom + child.translationY.roundToInt()
                // The divider sits above the decorated bottom: with bottom 200 and an intrinsic
                // height of 2, it covers 198 to 200.
                val top = bottom - divider.intrinsicHeight
                divider.setBounds(0 , top, width, bottom)
                divider.draw(canvas)
            }

        canvas.restore()
    }
}
