/*
 * Builds the view for an achievement tooltip and tells the tooltip host where to place it. The
 * constructor fills in the name, description and count, caps the width and measures the view once.
 * getContentView then chooses below or above the anchor, stores that choice in verticalOffset and
 * sets margins on the matching arrow. getOffset reads the stored value, so getContentView must run
 * first for the vertical offset to take effect.
 */
package app

import android.content.Context
import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.raltabex.dto.AchievementWithCount
import kotlin.math.min

class AchievementTooltipContent(
    context: Context,
    res: ResourceProvider,
    achievement: AchievementWithCount
) : Tooltip.Content {
    val appContext: Context = context
    private val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private val sideMargin = res.getDimensionPixelSize(CommonR.dimen.large)
    private val tooltipVerticalOffset = res.getDimensionPixelSize(R.dimen.achievement_tooltip_vertical_offset)
    /**
     * Extra clearance kept below the tooltip when deciding whether it fits under the anchor; it
     * starts equal to the side margin.
     */
    private var currentGap = sideMargin
    private val tooltipMaxWidth = res.getDimensionPixelSize(R.dimen.achievement_tooltip_max_width)
    private val tooltipView = View.inflate(context, R.layout.view_achievement_tooltip, null)
    private val nameView = tooltipView.findViewById<TextView>(R.id.name).also {
        it.text = achievement.template.name
    }
    private val descriptionView = tooltipView.findViewById<TextView>(R.id.description).also {
        it.text = achievement.template.description
    }
    private val countView = tooltipView.findViewById<TextView>(R.id.count).also {
        // The count line is revealed only for counts above one; otherwise the layout's own
        // visibility for that view stands.
        if (achievement.count > 1) {
            it.show()
            it.text = String.format(res.getString(R.string.achievement_count_message), achievement.count)
        }
    }
    private val arrowUp = tooltipView.findViewById<ImageView>(R.id.arrow_up)
    private val arrowDown = tooltipView.findViewById<ImageView>(R.id.arrow_down)

    private var verticalOffset = 0

    init {
        tooltipView.findViewById<View>(R.id.tooltip).let {
            val screenWidth = screenSize().x
            // Example: a 400 px maximum on a 360 px screen with 16 px margins gives min(400, 328)
            // = 328.
            val tooltipWidth = min(tooltipMaxWidth, screenWidth - sideMargin * 2)
            val tooltipLayoutParams = it.layoutParams as LinearLayout.LayoutParams
            tooltipLayoutParams.width = tooltipWidth
            it.layoutParams = tooltipLayoutParams
        }
        // Measuring with unspecified specs fills measuredWidth and measuredHeight, which the
        // offset, placement and arrow maths read before the view is laid out.
        tooltipView.measure(0, 0)
    }

    override fun getOffset(anchor: View): Point {
        // Example: a 300 px tooltip over a 100 px anchor gives -(200 / 2) = -100, shifting the
        // tooltip left by half the width difference.
        val horizontalOffset =
        // Should align the "center" of the tooltip content with the "center" of the anchor.
        -((tooltipView.measuredWidth - anchor.width) / 2)

        return Point(horizontalOffset, verticalOffset)
    }

    private fun screenSize(): Point {
        val size = Point()
        windowManager.defaultDisplay.getSize(size)
        return size
    }

    // Below the anchor when the tooltip fits on screen, otherwise above it.
    private fun placementOffset(anchor: View): Int {
        val intArray = IntArray(2)
        anchor.getLocationOnScreen(intArray)
        val screenSize = screenSize()

        // Screen y of the tooltip's bottom edge if drawn under the anchor, with the gap added as
        // extra clearance.
        val bottomPopupEdge = intArray[1] + anchor.measuredHeight + tooltipVerticalOffset + tooltipView.measuredHeight + currentGap

        // Example: an anchor at y 1800 that is 100 px tall, offset 10, tooltip 200 and gap 32
        // gives 2142. On a 1920 px screen this returns -(100 + 200 + 20) = -320, lifting the
        // tooltip above the anchor.
        return if (bottomPopupEdge > screenSize.y) {
            -(anchor.measuredHeight + tooltipView.measuredHeight + tooltipVerticalOffset*2)
        } else {
            tooltipVerticalOffset
        }
    }

    override fun getContentView(anchor: View): View {
        // A positive offset means the tooltip sits below, so the down arrow is hidden and the up
        // arrow points at the anchor; otherwise the reverse.
        verticalOffset = placementOffset(anchor).also {
            if (it > 0) {
                arrowDown.visibility = View.GONE
            } else {
                arrowUp.visibility = View.GONE
            }
        }

        val initial = if (verticalOffset > 0) arrowUp else arrowDown
        val marginValues = arrowMargins(anchor)
        val lp = initial.layoutParams as ViewGroup.MarginLayoutParams
        // Index 0 of the array becomes the arrow's left margin and index 1 its right margin.
        lp.setMargins(marginValues[0], 0, marginValues[1], 0)
        initial.layoutParams = lp
        initial.visibility = View.VISIBLE

        return tooltipView
    }

    private fun arrowMargins(anchor: View): IntArray {
        val intArray = IntArray(2)
        anchor.getLocationOnScreen(intArray)
        val screenSize = screenSize()
        val anchorOffset = getOffset(anchor)
        // Left and right margins of the arrow, compensating for the tooltip overflowing the screen
        val tooltipOffsets = IntArray(2)
        // Screen x of the tooltip's left edge after it is centred on the anchor.
        val leftArrowOffset = intArray[0] + anchorOffset.x
        val rightSideMargin = leftArrowOffset + tooltipView.measuredWidth

        // Example: an anchor at x 20 with offset -100 puts the left edge at -80, giving a right
        // margin of 80. At most one side is set, and both stay zero when the tooltip fits on
        // screen.
        if (leftArrowOffset < 0){
            tooltipOffsets[1] = -leftArrowOffset
        }  else if (rightSideMargin > screenSize.x) {
            tooltipOffsets[0] = rightSideMargin - screenSize.x
        }

        return tooltipOffsets
    }

    override fun dismissOnTouchOutside() = true
}
