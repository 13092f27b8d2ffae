/*
 * Shows a dismissible tooltip anchored to a view, placed using two dimension resources. show()
 * builds the tooltip's content with a view model whose close callback dismisses the anchored
 * tooltip and then notifies the caller. It wraps that content in an AnchoredTooltip, routes the
 * tooltip's own dismissal to the content, and shows it.
 */
package app

import android.content.Context
import android.graphics.Point
import android.view.View

class ClassDetailsTooltip(
    context: Context,
    viewModel: TooltipViewModel
) : BaseTooltip(context, viewModel) {

    override fun getStyleRes(): Int = R.style.details_date_time_picker_tooltip

    override fun getAnchorLocation(anchorView: View): Point {
        val horizontalOffset =
            anchorView.resources.getDimensionPixelOffset(ScheduleR.dimen.schedule_class_details_tooltip_x_offset)
        val verticalOffset =
            anchorView.resources.getDimensionPixelOffset(ScheduleR.dimen.schedule_class_details_tooltip_y_offset)
        // Both offsets are negated before being returned, so an x offset of 8px and a y offset of
        // 4px yield Point(-8, -4).
        return Point(-horizontalOffset, -verticalOffset)
    }

    override fun canDismiss(): Boolean = true

    companion object {

        fun show(anchorView: View, params: ClassDetailsTooltipParams) {
            // Captured by the close callback so it can dismiss the tooltip it belongs to
            var tooltip: AnchoredTooltip? = null
            val payload = ClassDetailsTooltip(
                context = anchorView.context,
                viewModel = TooltipViewModel(
                    text = params.text,
                    type = params.mode,
                    navigationTracker = params.navigationTracker,
                    onClose = {
                        tooltip?.dismiss()
                        tooltip = null
                        params.onClose()
                    }
                )
            )

            // The close callback reads this variable only when it runs, so it dismisses whichever
            // tooltip was assigned here and then clears the variable so a second close does not
            // dismiss again.
            tooltip = AnchoredTooltip(
                anchorView,
                android.os.Handler(),
                payload
            )
            // Dismissal from the tooltip side only invokes the content's onDismiss, if set, and
            // does not call params.onClose.
            tooltip?.setOnDismissListener { payload.onDismiss?.invoke() }


            // Shown only after the dismiss listener is attached.
            tooltip?.show()
        }
    }
}
