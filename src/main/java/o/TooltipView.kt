/*
 * Supplies the content and position for an AnchoredTooltip. The companion builds a TooltipView for
 * an anchor, wraps it with a new Handler in an AnchoredTooltip and shows it at once. The content
 * view is inflated, sized and measured in init, so its measured width is ready before
 * getAnchorLocation uses it. createContentView hands back that same view on every call.
 */
package o

import android.content.Context
import android.graphics.Point
import android.os.Handler
import android.view.View

class TooltipView(context: Context, private val count: Int) : AnchoredTooltip.ContentProvider {

    private val contentView = View.inflate(context, R.layout.schedule_class_tooltip, null)

    companion object {

        fun createTooltip(anchor: View, count: Int): AnchoredTooltip {
            val handler = Handler()
            val context = anchor.context
            val factory = TooltipView(context, count)
            val tooltip = AnchoredTooltip(anchor, handler, factory)
            tooltip.show()
            return tooltip
        }
    }

    init {
        val tooltipBackground = contentView.findViewById<View>(R.id.schedule_class_tooltip_background)
        val maxWidth = contentView.resources.getDimensionPixelSize(R.dimen.schedule_class_tooltip_max_width)
        val endMargin = contentView.resources.getDimensionPixelSize(R.dimen.schedule_tooltip_margin)
        // Caps the width at the screen width and leaves the margin free on both sides.
        tooltipBackground.layoutParams.width = Math.min(maxWidth, contentView.resources.displayMetrics.widthPixels) - endMargin * 2
        tooltipBackground.requestLayout()
        // Unspecified specs measure the content at its natural size, which getAnchorLocation later
        // divides up.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    }

    override fun createContentView(anchor: View): View {
        return contentView
    }

    @Suppress("MagicNumber")
    override fun getAnchorLocation(anchor: View): Point {
        // Spreads the width left after count anchor widths over the gaps, e.g. width 300, count 3,
        // anchor 50 gives (300-150)/2=75; the max stops a count of 1 or 0 from dividing by zero.
        val padding = (contentView.measuredWidth - count * anchor.width) / Math.max(count - 1, 1)
        val startMargin = anchor.width
        val caretStart = anchor.width
        val endMargin = anchor.width / 2
        val carrot: View = contentView.findViewById(R.id.schedule_class_tooltip_carrot)
        // One and a half anchor widths, e.g. 75 for a 50-pixel anchor.
        val caretOffset = caretStart + endMargin
        CallDispatcher.dispatch(arrayOf<Any>(carrot, caretOffset), 1160907158, -1160907156, caretOffset)
        // Shifts left by one anchor width plus the padding, e.g. -(50+75)=-125, with no vertical
        // offset.
        val point = Point(-(startMargin + padding), 0)
        return point
    }

    override fun isAttached(): Boolean {
        return true
    }

    override fun isDetached(): Boolean {
        return false
    }
}
