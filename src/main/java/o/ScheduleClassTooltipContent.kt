package o

import android.content.Context
import android.graphics.Point
import android.os.Handler
import android.view.View
import com.calmevan.schedule.digital.common.datetimepicker.DateTimePickerTooltip
import app.ScheduleResources

open class ScheduleClassTooltipContent(context: Context, private val metadata: ScheduleClassPayload) : TooltipPopup.Content {

    private val root: View = View.inflate(context, layoutId(), null)
    private val dismissAction: () -> Unit

    init {
        val tooltip: DateTimePickerTooltip = root.findViewById(ScheduleResources.id.date_time_picker_container)
        tooltip.setScheduleClassPayload(metadata)
        dismissAction = { tooltip.dismiss() }
        // Measures once with no size limits so that root.measuredHeight is already set when
        // offsetFor runs, before the popup is laid out.
        root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    }

    /**
     * Returns the action that dismisses the tooltip's content.
     */
    fun dismissCallback(): () -> Unit = dismissAction

    open fun layoutId(): Int = ScheduleResources.layout.date_time_picker_tooltip

    // Position of the tooltip relative to the anchor.
    override fun offsetFor(anchor: View): Point {
        val horizontalOffset = anchor.measuredWidth - anchor.resources.getDimensionPixelOffset(ScheduleResources.dimen.schedule_class_details_date_time_picker_tooltip_vertical_x_offset)
        // Centres the tooltip vertically on the anchor. For example, a root 200 px tall and an
        // anchor 100 px tall give -(300)/2 = -150.
        val verticalOffset = -(root.measuredHeight + anchor.measuredHeight) / 2
        return Point(horizontalOffset, verticalOffset)
    }

    override fun anchorFor(anchor: View) = root

    override fun strategy() = TooltipBuilders.strategyFor(this)

    override fun isVisible(): Boolean = TooltipBuilders.hasOwner(this)

    override fun isDismissed() = TooltipBuilders.isDismissed(this)

    /**
     * This content never reports itself cancelled.
     */
    override fun isCancelled() = false

    companion object {

        fun show(anchor: View, source: TooltipSource) {

            // Captured by the removal action so that it can detach the popup once it runs.
            var popup: TooltipPopup? = null
            // Clearing popup after detaching means a second run detaches nothing, but it still
            // calls onDismiss again.
            val removalAction = {
                popup?.detach()
                popup = null
                source.onDismiss().invoke()
            }

            val context = anchor.context
            val metadata = ScheduleClassPayload(
                    source.title(),
                    source.mode(),
                    source.tracker(),
                    onShow = removalAction
            )
            val tooltip = ScheduleClassTooltipContent(context, metadata)

            // Assign the captured reference before attaching.
            val handler = Handler()
            popup = TooltipPopup(anchor, handler, tooltip)
            popup?.attach()
        }
    }
}
