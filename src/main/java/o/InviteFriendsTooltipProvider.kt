/*
 * Supplies the content and position of an invite-friends tooltip to Tooltip, and create() builds
 * the tooltip and shows it at once. The tooltip is not focusable, is dismissed on touch, and
 * otherwise uses TooltipDelegateDefaults.
 */
package o

import android.content.Context
import android.graphics.Point
import android.os.Handler
import android.view.View

class InviteFriendsTooltipProvider(private val context: Context) :
    Tooltip.Delegate {

    override fun getWindowParams(): TooltipParams = TooltipDelegateDefaults.getWindowParams(this)

    override fun isOutsideTouchable(): Boolean = TooltipDelegateDefaults.isOutsideTouchable(this)

    override fun isFocusable(): Boolean = false

    override fun isDismissOnTouch(): Boolean = true

    override fun getAnchorLocation(anchorView: View): Point {
        // Centres the tooltip over the anchor by taking half the tooltip width minus half the
        // anchor width and negating the result. For example, a 200 px tooltip over an 80 px anchor
        // gives 100 - 40 = 60, so x = -60.
        val tooltipWidth = context.resources.getDimensionPixelSize(R.dimen.invite_friends_tooltip_width) / 2
        val anchorSpot = anchorView.width / 2
        val xOffset = tooltipWidth - anchorSpot
        return Point(-xOffset, 0)
    }

    override fun createContentView(anchorView: View): View {
        return contentView
    }

    /**
     * Inflated once during construction, so every createContentView call returns the same View
     * instance.
     */
    private val contentView = View.inflate(context, R.layout.invite_friends_tooltip, null)

    companion object {

        fun create(anchorView: View): Tooltip {
            // Handler() binds to the calling thread's Looper, so create must run on a thread that
            // has one, normally the main thread.
            val tooltip = Tooltip(anchorView, Handler(), InviteFriendsTooltipProvider(anchorView.context))
            tooltip.show()
            return tooltip
        }
    }
}
