/*
 * Shows the scheduled-class edit tooltip in a TooltipPopup and serves as that popup's delegate for
 * its content, position and layout flags. show builds the controller before the popup, so the
 * presenter's hide callback reaches the popup through a holder that is filled in afterwards. The
 * presenter gets that same callback for both dismiss and hide, plus a DismissCallbacks that runs
 * onDismiss first. dismiss hides the tooltip through the presenter.
 */
package o

import android.content.Context
import android.graphics.Point
import android.os.Handler
import android.view.View
import kotlin.jvm.internal.Ref

class ScheduleTooltipController(context: Context, presenter: TooltipPresenter, anchor: TooltipAnchor, onDismiss: () -> Unit, onHideIfAttached: () -> Unit) : TooltipPopup.Delegate {
    /**
     * Inflated with no parent and bound once in the constructor; every getContentView call returns
     * this same view.
     */
    private val contentView: View = View.inflate(context, R.layout.edit_scheduled_class_tooltip, null).also {
        presenter.bind(TooltipViewHolder(it))
        presenter.setAnchor(anchor)
        presenter.setOnDismiss(onHideIfAttached)
        presenter.setOnHide(onHideIfAttached)
        presenter.setDismissCallbacks(DismissCallbacks(onDismiss, onHideIfAttached))
    }

    var hideAction: (() -> Unit)? = HideTooltipAction(presenter)
        private set

    override fun getAnchorLocation(anchorView: View): Point {
        val xOffset = anchorView.resources.getDimensionPixelOffset(R.dimen.schedule_class_details_edit_tooltip_x_offset)
        val yOffset = anchorView.resources.getDimensionPixelOffset(R.dimen.schedule_class_details_edit_tooltip_y_offset)
        // Both offsets are negated, so dimensions of 8 and 12 px give Point(-8, -12).
        return Point(-xOffset, -yOffset)
    }

    override val isContentViewScrollable = false
    override fun getContentView(anchorView: View): View {
        return this.contentView
    }
    override val isClippingEnabled = true
    override val tooltipState get() = TooltipStateUtil.defaultTooltipState(this)
    override val isSizeToWrapContent get() = TooltipStateUtil.defaultSizeToWrapContent(this)

    companion object {
        fun show(anchorView: View, presenter: TooltipPresenter, anchor: TooltipAnchor, onDismiss: () -> Unit) {
            // The popup is created after the controller, so the hide callback reaches it through this holder.
            val popupRef = Ref.ObjectRef<TooltipPopup>()
            val controller = ScheduleTooltipController(anchorView.context, presenter, anchor, onDismiss, HideTooltipIfAttached(popupRef))
            popupRef.element = TooltipPopup(anchorView, Handler(), controller)
            popupRef.element.setDismissListener(ControllerDismissListener(controller))
            popupRef.element.show()
        }

        fun dismiss(controller: ScheduleTooltipController) {
            hideTooltip(controller)
        }

        private fun hideTooltip(tooltip: ScheduleTooltipController) {
            // Skipped when hideAction is null; only the constructor assigns it, because the setter
            // is private.
            tooltip.hideAction?.invoke()
        }
    }
}
