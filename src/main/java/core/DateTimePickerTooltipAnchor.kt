/*
 * Builds a tooltip holding a date-time picker and places it beside a given view through
 * TooltipController. Construction inflates the layout, hands the config to the picker, and
 * measures the tooltip once so its height is known before positioning. The companion show links
 * dismissal so closing the tooltip tears down the controller, then notifies the request.
 */
package core

import android.content.Context
import android.graphics.Point
import android.os.Handler
import android.view.View
import com.calmevan.schedule.digital.common.datetimepicker.DateTimePickerTooltip

open class DateTimePickerTooltipAnchor(context: Context, private val config: TooltipConfig) : TooltipController.Delegate {

    private val tooltipView: View
    var dismissAction: () -> Unit
        private set

    init {
        val view: View = View.inflate(context, layoutId(), null)
        val dateTimePickerTooltip: DateTimePickerTooltip = view.findViewById(R.id.date_time_picker_container)
        dateTimePickerTooltip.setScheduleClassPayload(config)
        dismissAction = { dateTimePickerTooltip.dismiss() }
        tooltipView = view
        // Measuring here fills measuredHeight, which getAnchorLocation reads; without it the
        // height would be zero.
        tooltipView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    }

    /**
     * Called from init, so an override runs before the subclass's own fields are initialized.
     */
    open fun layoutId(): Int {
        return R.layout.date_time_picker_tooltip
    }

    override fun getAnchorLocation(view: View): Point {
        val horizontalOffsetToAlignInRowWithFab = view.measuredWidth -
                view.resources.getDimensionPixelOffset(
                    R.dimen.schedule_class_details_date_time_picker_tooltip_vertical_x_offset)
        // Integer division: a 200 px tooltip and a 56 px view give -(256)/2 = -128.
        val verticalOffsetToAlignInRowWithFab = -(tooltipView.measuredHeight + view.measuredHeight) / 2
        return Point(horizontalOffsetToAlignInRowWithFab,
            verticalOffsetToAlignInRowWithFab)
    }

    override fun createContentView(view: View): View {
        return tooltipView
    }

    override fun isEnabled(): Boolean {
        return false
    }

    companion object {
        fun show(view: View, request: TooltipRequest) {
            var tooltipController: TooltipController? = null

            val context: Context = view.context
            // After the first call the controller reference is null, so a repeat call skips
            // dismiss but still invokes request.onDismiss.
            val dismissAction: () -> Unit = {
                tooltipController?.dismiss()
                tooltipController = null
                request.onDismiss.invoke()
            }
            val config =
                TooltipConfig(request.payloadId, request.mode, request.tracker,
                    onDismiss = dismissAction)
            val anchor = DateTimePickerTooltipAnchor(context, config)
            // The no-argument Handler binds to the calling thread's Looper, so show needs a Looper
            // thread.
            val mainHandler = Handler()
            tooltipController = TooltipController(view, mainHandler, anchor)
            tooltipController?.show()
        }
    }
}
