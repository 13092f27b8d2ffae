/*
 * Builds the content shown in a share-invite tooltip popup. The layout is inflated and measured
 * once at construction, and the invite parameters and a dismiss callback are passed to the
 * ShareInviteTooltip inside it. The popup then asks this content for its view, offset, placement
 * and touch behaviour. show creates the popup, wires the content's dismiss back to that popup, and
 * displays it.
 */
package app

import android.content.Context
import android.graphics.Point
import android.os.Handler
import android.view.View
import com.calmevan.digital.details.share.ShareInviteParameters
import com.calmevan.digital.details.share.ShareInviteTooltip

class ShareInviteTooltipContent(context: Context, private val inviteParameters: ShareInviteParameters, private val onDismiss: () -> Unit) : TooltipPopup.Content {

    /**
     * The same inflated view is returned for every contentView call. Measuring with UNSPECIFIED
     * specs records its natural size before any caller asks for it.
     */
    private val view: View = View.inflate(context, layoutRes(), null).apply {
        findViewById<ShareInviteTooltip>(ShareInviteR.id.share_invite_container).apply {
            setShareInviteParameters(inviteParameters)
            setDismiss { onDismiss() }
        }
        measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    }

    fun layoutRes() = ShareInviteR.layout.share_invite_tooltip
    override fun offset(anchor: View): Point {
        val x = anchor.resources.getDimensionPixelOffset(ShareInviteR.dimen.share_invite_tooltip_x_offset)
        val y = anchor.resources.getDimensionPixelOffset(ClassDetailsR.dimen.schedule_class_details_tooltip_y_offset)
        // Both dimension values are negated, so offsets of 8 and 4 pixels give Point(-8, -4).
        return Point(-x, -y)
    }

    override fun contentView(anchor: View): View = view
    override fun placement(): TooltipPlacement.Position = TooltipContentDefaults.placement(this)
    override fun isFocusable(): Boolean = TooltipContentDefaults.isFocusable(this)
    override fun isDismissible(): Boolean = TooltipContentDefaults.isDismissible(this)
    override fun isOutsideTouchable(): Boolean = true

    companion object {
        fun show(anchor: View, shareInviteParameters: ShareInviteParameters) {
            // The variable is declared before the content so the dismiss lambda can capture it. It
            // is assigned before show runs, so a dismiss sees the popup.
            var tooltip: TooltipPopup? = null
            val activity = anchor.context
            // The content's dismiss action closes the popup that hosts it.
            tooltip = TooltipPopup(anchor, Handler(), ShareInviteTooltipContent(activity, shareInviteParameters) { tooltip?.dismiss() })
            tooltip.show()
        }
    }
}
