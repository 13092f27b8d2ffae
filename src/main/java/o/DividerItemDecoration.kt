/*
 * Draws a drawable divider under RecyclerView children and reserves fixed space around every item.
 * getItemOffsets gives each item the same insets from the constructor. onDraw paints the divider
 * across the full parent width at each child's decorated bottom, shifted by the child's vertical
 * translation so it follows item animations.
 */
package o

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class DividerItemDecoration(
    private val divider: Drawable,

    private val height: Int = 0,

    private val bottomMargin: Int = 0,

    private val skipLast: Boolean = false,

    private val rightMargin: Int = 0,

    private val leftMargin: Int = 0
) : RecyclerView.ItemDecoration() {
    /**
     * One Rect is reused for every child in onDraw instead of allocating a new one on each pass.
     */
    private val bounds = Rect()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The value named height goes into the top inset, while bottomMargin sets the bottom
        // inset.
        outRect.top = height
        outRect.bottom = bottomMargin
        outRect.right = rightMargin
        outRect.left = leftMargin
    }

    override fun onDraw(
        canvas: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // save and restore bracket the drawing so the canvas leaves this method in the state it
        // had on entry.
        canvas.save()
        val width: Int = parent.width
        val childCount: Int = parent.childCount
        // Draws the divider along the bottom edge of each child, optionally skipping the last one
        for (i in 0 until childCount - (if (skipLast) 1 else 0)) {
            // Only attached children are visited, so with skipLast the skipped item is the last
            // visible child, not the adapter's last item.
            val child: View = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, bounds)
            // Adding translationY keeps the divider with a moving child, e.g. bounds.bottom 200
            // and translationY 12.4 give 212.
            val bottom = bounds.bottom + child.translationY.roundToInt()
            // The divider grows upward from bottom by its intrinsic height, so it lies inside the
            // child's decorated area.
            val top = bottom - divider.intrinsicHeight
            divider.setBounds(0, top, width, bottom)
            divider.draw(canvas)
        }
        canvas.restore()
    }
}
