/*
 * Supplies the content and placement for an AnchoredTooltip that shows a share-invite view next to
 * an anchor view. The content view is inflated, given the parameters and the dismiss callback, and
 * measured once at construction, and createContentView hands back that same view on every call.
 * The companion's show needs only an anchor and the parameters, but its no-argument Handler()
 * binds to the calling thread's looper, so show must run on a thread that has one.
 */
package o

import android.content.Context
import android.graphics.Point
import android.os.Handler
import android.view.View
import android.view.View.MeasureSpec
import com.calmevan.digital.details.share.ShareInviteParameters
import com.calmevan.digital.details.share.ShareInviteTooltip
import app.ScheduleResources

class ShareInviteTooltipPopup(
    context: Context,
    private val shareInviteParameters: ShareInviteParameters,
    private val dismissCallback:  () -> Unit,
) : AnchoredTooltip.ContentProvider {

    val layoutId: Int
        get() = ShareResources.layout.share_invite_tooltip

    private val contentView: View = View.inflate(context, layoutId, null)
        .also {
            val shareInviteTooltipView = it.findViewById<ShareInviteTooltip>(ShareResources.id.share_invite_container)
            shareInviteTooltipView.setShareInviteParameters(shareInviteParameters)
            shareInviteTooltipView.setDismiss { dismissCallback() }
            // Measured with no size limits, so the view's wrapped size is known as soon as
            // construction ends.
            it.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
        }

    companion object {
        fun show(
            anchor: View,
            shareInviteParameters: ShareInviteParameters,
        ) {
            // The popup is created after its content, so the dismiss callback reads it when invoked.
            var popup: AnchoredTooltip? = null
            val tooltip = ShareInviteTooltipPopup(anchor.context, shareInviteParameters) { popup?.dismiss() }
            popup = AnchoredTooltip(anchor, Handler(), tooltip).also { it.show() }
        }
    }

    override fun isFocusable() = false
    override fun getAnchorLocation(anchor: View): Point {
        val xOffset = anchor.resources.getDimensionPixelOffset(ShareResources.dimen.share_invite_tooltip_x_offset)
        val yOffset = anchor.resources.getDimensionPixelOffset(ScheduleResources.dimen.schedule_class_details_tooltip_y_offset)

        // Both dimensions are returned negated; for example, a 12px x offset and an 8px y offset
        // give Point(-12, -8).
        return Point(-xOffset, -yOffset)
    }

    override fun createContentView(anchor: View): View = contentView
}
