package o

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.roundToInt

/**
 * Draws [drawable] at the top of every child; all children but the first are inset by [offset] on both sides.
 */
internal class OffsetDividerDecoration(private val drawable: Drawable, private val offset: Int) : RecyclerView.ItemDecoration() {

    private val bounds = Rect()
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        canvas.save()

        val last = parent.childCount
        for(i in 0 until last){
            val left = if (i == 0) 0 else offset

            parent.getDecoratedBoundsWithMargins(parent.getChildAt(i), bounds)

            // Adds the child's translationY so dividers move with their items when they are translated.
            val top = bounds.top + parent.getChildAt(i).translationY.roundToInt()
            val bottom = top + drawable.intrinsicHeight

            // The right inset equals the left one, so the divider stays centred.
            drawable.setBounds(left, top, parent.width - left, bottom)
            drawable.draw(canvas)
        }
        canvas.restore()
    }
}
