/*
 * Shows a tooltip anchored to a view, using the date/time picker tooltip layout shifted up and
 * left by two dimension resources. show() builds properties from the config, makes this class the
 * popup's listener, wraps the popup in a TooltipListener, then shows it. The dismiss callback
 * dismisses and clears the captured popup before running the config's own onDismiss.
 */
package app

import android.content.Context
import android.graphics.Point
import android.os.Handler
import android.view.View

class TooltipPositioner constructor(context: Context, properties: TooltipProperties) :
    TooltipBase(context, properties) {
    override fun layoutResId(): Int = DetailsR.layout.details_date_time_picker_tooltip

    override fun offset(anchor: View): Point {
        val offsetX: Int = anchor.resources.getDimensionPixelOffset(ScheduleR.dimen.schedule_class_details_tooltip_x_offset)
        val offsetY: Int = anchor.resources.getDimensionPixelOffset(ScheduleR.dimen.schedule_class_details_tooltip_y_offset)
        // The offsets are negated, so x and y offsets of 12px and 8px give Point(-12, -8).
        return Point(-offsetX, -offsetY)
    }

    override fun isEnabled(): Boolean {
        return true
    }

    companion object {
        fun show(anchor: View, config: TooltipConfig) {
            // This is declared before props so that the onDismiss lambda can capture it. It stays
            // null until the TooltipPopup is assigned below.
            var tooltip: TooltipPopup? = null
            val props =
                TooltipProperties(
                    config.message(),
                    config.mode(),
                    config.navigationTracker(),
                    onDismiss = {
                        tooltip?.dismiss()
                        tooltip = null
                        config.onDismiss().invoke()
                    }
                )
            val tipUi =
                TooltipPositioner(
                    anchor.context,
                    props
                )
            val tipUiListener: TooltipPopup.Listener = tipUi
            tooltip = TooltipPopup(
                anchor,
                Handler(),
                tipUiListener
            )
            val listener = TooltipListener(tipUi)
            tooltip?.setListener(listener)
            tooltip?.show()
        }

        private fun invokeDismissAction(tooltipUi: TooltipPositioner) {
            tooltipUi.dismissAction()?.invoke()
        }

        /**
         * This runs the tooltip's dismissAction if one is set and does nothing when it is null.
         */
        fun notifyDismissed(tooltipUi: TooltipPositioner) {
            invokeDismissAction(tooltipUi)
        }
    }
}
