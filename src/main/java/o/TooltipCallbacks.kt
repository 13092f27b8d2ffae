/*
 * Builds and shows a tooltip popup for an anchor view: create passes a TooltipCallbacks to
 * TooltipPopup, makes it cancelable, sets a 5000 ms auto-dismiss and shows it. Construction sets
 * the tooltip width and the arrow position first. The popup then reads its content, offset and
 * touch behaviour from these callbacks.
 */
package o

import android.graphics.Point
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.calmevan.circuits.education.CircuitsTooltip

class TooltipCallbacks(anchorView: View, width: Int) : TooltipPopup.Callbacks {
    private val anchor = anchorView
    private val width = width
    private val tooltip = CircuitsTooltip(anchorView.context)
    private val tooltipView: LinearLayout = tooltip.findViewById(CircuitsR.id.tooltip)
    private val arrowView: ImageView = tooltip.findViewById(CircuitsR.id.arrow_up)

    companion object {

        fun create(view: View, width: Int): TooltipPopup {
            val producer = TooltipCallbacks(
                view,
                width
            )

            val tooltip = TooltipPopup(view, Handler(), producer)
            tooltip.setCancelable(true)
            tooltip.setAutoDismissMillis(5000)
            tooltip.show()

            return tooltip
        }
    }

    init {
        applyLayout()
        // applyLayout places the arrow before any measure pass, when measuredWidth may still be 0,
        // so the arrow is placed again after measuring.
        tooltip.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        arrowView.x = computeArrowX()
    }

    private fun applyLayout() {
        val tooltipParams = tooltipView.layoutParams as LinearLayout.LayoutParams
        tooltipParams.width = width
        tooltipView.layoutParams = tooltipParams
        arrowView.x = computeArrowX()
    }

    // Places the arrow under the horizontal centre of the anchor view.
    private fun computeArrowX(): Float {
        val padding = anchor.resources.getDimensionPixelOffset(CommonR.dimen.small_12dp)
        val anchorCenter = anchor.x + anchor.width / 2
        val arrowCenter = arrowView.measuredWidth / 2.0f
        // Anchor width is halved with integer division, then two paddings are subtracted: anchor x
        // 100, width 81, arrow 24 px and padding 30 px give 140 - 12 - 60 = 68.
        return anchorCenter - arrowCenter - (padding * 2).toFloat()
    }

    override fun getContentView(view: View): View {
        return tooltip
    }

    override fun getOffset(view: View): Point {
        val location = IntArray(2) { 0 }
        view.getLocationOnScreen(location)
        // A view at screen x 250 gives Point(-250, 0); the vertical offset is always 0.
        val x = -location[0]
        return Point(x, 0)
    }

    override fun shouldDismissOnTouch(): Boolean {
        return true
    }

    override fun shouldBlockTouches(): Boolean {
        return false
    }
}
