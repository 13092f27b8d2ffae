/*
 * Draws the drawable as a divider along the top edge of each attached RecyclerView child, before
 * the children are drawn, inset by offsetStart on both sides except for the first child.
 */
package o

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

internal class DrawableDividerDecoration(
  private val drawable: Drawable,
  private val offsetStart: Int
) : RecyclerView.ItemDecoration() {
  /**
   * Reused for every child so each draw pass allocates no new Rect.
   */
  private val bounds = Rect()

  override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    canvas.save()
    val childCount = parent.childCount
    for (index in 0 until childCount) {
      // Index counts attached children, so the first visible row gets the full-width divider, not
      // adapter item 0; e.g. offsetStart 16 in a 1080-wide list gives 16 to 1064.
      val left = if (index == 0) 0 else offsetStart
      val child = parent.getChildAt(index)
      parent.getDecoratedBoundsWithMargins(child, bounds)
      // Adds the child's translationY so dividers move with their items when they are translated.
      val top = bounds.top + child.translationY.roundToInt()
      drawable.setBounds(left, top, parent.width - left, top + drawable.intrinsicHeight)
      drawable.draw(canvas)
    }
    canvas.restore()
  }
}
