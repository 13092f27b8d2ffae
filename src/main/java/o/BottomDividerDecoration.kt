/*
 * Pads every RecyclerView item by fixed insets and draws a full-width divider along each child's
 * bottom edge. getItemOffsets gives every item the same top, bottom, left and right insets. onDraw
 * paints the drawable beneath the children, placed from each child's decorated bounds.
 */
package o

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class BottomDividerDecoration(
    private val drawable: Drawable,
    private val top: Int = 0,
    private val bottom: Int = 0,
    private val skipLast: Boolean = false,
    private val right: Int = 0,
    private val left: Int = 0
) : RecyclerView.ItemDecoration() {

    private val rect = Rect()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = top
        outRect.bottom = bottom
        outRect.right = right
        outRect.left = left
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        canvas.save()
        val width = parent.width

        // No divider is drawn below the last child when skipLast is set
        parent.childCount.let { it - if (skipLast) 1 else 0 }
            .let {
                for (i in 0 until it) {
                    parent.getChildAt(i).let<View, Unit> { child ->
                        parent.getDecoratedBoundsWithMargins(child, rect)

                        // The bottom edge adds the child's rounded translationY so the divider
                        // follows moving items, and the height is the drawable's intrinsic height:
                        // a bottom of 300 with height 2 gives bounds 298 to 300.
                        val bottom: Int = rect.bottom + child.getTranslationY().roundToInt()
                        val top: Int = bottom - drawable.getIntrinsicHeight()
                        drawable.setBounds(0, top, width, bottom)
                        drawable.draw(canvas)
                    }
                }
            }

        canvas.restore()
    }
}
