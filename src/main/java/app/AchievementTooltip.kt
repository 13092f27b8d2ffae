/*
 * Builds the content of an achievement tooltip: the name, the description and, only when the count
 * is above one, a formatted count. The constructor inflates the layout, caps its width to the
 * screen, fills the texts and measures the view once, and later placement reads those measured
 * sizes. createContentView must run before the tooltip is shown: it stores the vertical placement
 * that getAnchorLocation returns, picks the up or down arrow, and sets that arrow's margins when
 * the centered tooltip would cross a screen edge.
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

class AchievementTooltip constructor(
    context: Context,
    resources: ResourceProvider,
    achievement: AchievementWithCount
) :
    Tooltip.ContentProvider {

    private var verticalPlacement: Int = 0
    @JvmField
    val context: Context
    private val windowManager: WindowManager
    private val horizontalMargin: Int
    private val verticalOffset: Int
    private var horizontalOffset: Int
    private val maxWidth: Int
    private val tooltipView: View
    private val nameView: TextView
    private val descriptionView: TextView
    private val countView: TextView
    private val arrowUp: ImageView
    private val arrowDown: ImageView

    override val isDismissed: Boolean
        get() = false

    init {
        this.context = context
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        horizontalMargin = resources.getDimensionPixelSize(CommonR.dimen.large_20dp)
        verticalOffset = resources.getDimensionPixelSize(AchievementsR.dimen.achievement_tooltip_vertical_offset)
        horizontalOffset = horizontalMargin
        maxWidth = resources.getDimensionPixelSize(AchievementsR.dimen.achievement_tooltip_max_width)
        tooltipView = View.inflate(context, AchievementsR.layout.view_achievement_tooltip, null)
        // Must come after windowManager, horizontalMargin, maxWidth and tooltipView are assigned,
        // since applyTooltipWidth reads all four.
        applyTooltipWidth()
        nameView = tooltipView.findViewById(AchievementsR.id.name)
        nameView.text = achievement.template.name
        descriptionView = tooltipView.findViewById(AchievementsR.id.description)
        descriptionView.text = achievement.template.description
        countView = tooltipView.findViewById(AchievementsR.id.count)
        // For a count of 0 or 1 the count view is left as it was inflated.
        if (achievement.count > 1) {
            ViewUtils.showView(countView)
            countView.text =
                String.format(
                    resources.getString(AchievementsR.string.achievement_count_message),
                    achievement.count
                )
        }
        arrowUp = tooltipView.findViewById(AchievementsR.id.arrow_up)
        arrowDown = tooltipView.findViewById(AchievementsR.id.arrow_down)
        // Measures with unspecified specs so measuredWidth and measuredHeight are set for the
        // placement methods.
        tooltipView.measure(0, 0)
    }

    private fun applyTooltipWidth() {
        val container = tooltipView.findViewById<View>(AchievementsR.id.tooltip)
        val screenWidth = screenSize.x
        val margin = horizontalMargin
        val params = container.layoutParams as LinearLayout.LayoutParams
        // Example: maxWidth 320 and margin 20 give 320 on a 400-wide screen but 260 on a 300-wide
        // one.
        params.width = Math.min(maxWidth, screenWidth - 2 * margin)
        container.layoutParams = params
    }

    override fun getAnchorLocation(component: View): Point {
        // Centers the tooltip over the component: a 300-wide tooltip on a 100-wide component gives
        // x = -100. y stays 0 until createContentView sets verticalPlacement.
        return Point(-((tooltipView.measuredWidth - component.width) / 2), verticalPlacement)
    }

    // Places the tooltip above the component when it would not fit below it.
    private fun computeVerticalPlacement(component: View): Int {
        val componentLocation = IntArray(2)
        component.getLocationOnScreen(componentLocation)

        // horizontalOffset adds the side margin as extra room below. Example: top 1500, height
        // 100, offset 10, tooltip 300, margin 40 gives 1950, past a 1920 screen, so the result is
        // -(100 + 300 + 20) = -420.
        val endY = componentLocation[1] + component.measuredHeight + verticalOffset + tooltipView.measuredHeight + horizontalOffset
        var outcome: Int
        if (endY > screenSize.y) {
            outcome = -(component.measuredHeight + tooltipView.measuredHeight + verticalOffset * 2)
        } else {
            outcome = verticalOffset
        }
        return outcome
    }

    override fun createContentView(component: View): View {
        verticalPlacement = computeVerticalPlacement(component)

        var activeArrow: View
        // A non-positive placement is read as "above", so the arrow under the tooltip points down;
        // the other arrow is hidden.
        if (verticalPlacement <= 0) {
            activeArrow = arrowDown
            arrowUp.visibility = View.GONE
        } else {
            activeArrow = arrowUp
            arrowDown.visibility = View.GONE
        }

        val shift = computeHorizontalShift(component)
        val params = activeArrow.layoutParams as ViewGroup.MarginLayoutParams
        // Only one side is non-zero: the left margin when the right edge overflows, the right
        // margin when the left edge does.
        params.setMargins(shift[0], 0, shift[1], 0)
        activeArrow.layoutParams = params
        (activeArrow as ImageView).visibility = View.VISIBLE

        return tooltipView
    }

    // Left and right arrow margins for a tooltip that runs past a screen edge.
    private fun computeHorizontalShift(component: View): IntArray {

        val componentLocation = IntArray(2)
        component.getLocationOnScreen(componentLocation)

        val size = screenSize
        val tooltipLocation = getAnchorLocation(component)
        // p and q are the tooltip's left and right screen edges when centered over the component.
        val p = componentLocation[0] + tooltipLocation.x
        val q = p + tooltipView.measuredWidth

        val leftShift: Int
        val rightShift: Int
        if (p < 0) {
            leftShift = 0
            // Example: p = -30 gives a right margin of 30.
            rightShift = -p
        } else if (q > size.x) {
            // Example: q = 1120 on a 1080-wide screen gives a left margin of 40.
            leftShift = q - size.x
            rightShift = 0
        } else {
            leftShift = 0
            rightShift = 0
        }

        return intArrayOf(leftShift, rightShift)
    }

    private val screenSize: Point
        get() {
            // A new Point is filled from the default display on every read, so the size is never
            // cached.
            val size = Point()
            windowManager.defaultDisplay.getSize(size)
            return size
        }
}
