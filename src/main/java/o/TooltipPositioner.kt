/*
 * Builds and shows a tooltip popup for an anchor view, with a fixed content width and an arrow
 * lined up with the anchor. createTooltip wraps a TooltipPositioner in a TooltipPopup, makes it
 * cancelable, sets a five-second duration and shows it. The popup then asks the positioner for its
 * content view, its location and its touch flags. The constructor sets the width and measures the
 * tooltip before placing the arrow, since the arrow's position depends on its measured width.
 */
package o

import android.graphics.Point
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.calmevan.circuits.education.CircuitsTooltip

class TooltipPositioner(
    private val anchorView: View,
    private val width: Int
) : TooltipPopup.Delegate {

    private val tooltip: CircuitsTooltip = CircuitsTooltip(anchorView.context)
    private val tooltipContent: LinearLayout = tooltip.findViewById(CircuitsR.id.tooltip)
    private val arrow: ImageView = tooltip.findViewById(CircuitsR.id.arrow_up)

    init {
        updateWidth()
        // Both specs are unspecified, which lets the arrow report its natural measured width.
        tooltip.measure(0, 0)
        // Recomputed here because the call inside updateWidth ran before measuring.
        arrow.x = computeArrowX()
    }

    private fun updateWidth() {
        (tooltipContent.layoutParams as LinearLayout.LayoutParams).apply {
            width = this@TooltipPositioner.width
            tooltipContent.layoutParams = this
        }
        arrow.x = computeArrowX()
    }

    // Centres the arrow on the anchor, shifted left by twice the small margin.
    private fun computeArrowX(): Float {
        val arrowOffset =
            anchorView.resources.getDimensionPixelOffset(CommonR.dimen.small_12dp)
        // Example: an anchor at x 100 with width 200, a 24 px arrow and an offset of 12 give 100 +
        // 100 - 12 - 24 = 164. The anchor width is halved with integer division.
        return anchorView.x + anchorView.width / 2 - arrow.measuredWidth / 2f - arrowOffset * 2
    }

    override fun createContentView(anchor: View): View {
        return tooltip
    }

    override fun getAnchorLocation(anchorView: View): Point {
        val coordinates = IntArray(2)
        anchorView.getLocationOnScreen(coordinates)
        // Returns only the negated screen x, with y set to 0, so an anchor at screen (40, 300)
        // gives Point(-40, 0).
        return Point(-coordinates[0], 0)
    }

    override fun isOutsideTouchable(): Boolean {
        return true
    }

    override fun isFocusable(): Boolean {
        return false
    }

    companion object {
        /**
         * Handler() binds to the calling thread's Looper, so this must be called on a thread that
         * has one.
         */
        fun createTooltip(anchor: View, width: Int) = TooltipPopup(
            anchor,
            Handler(),
            TooltipPositioner(anchor, width)
        ).apply {
            setCancelable(true)
            setDuration(5_000L)
            show()
        }
    }
}
