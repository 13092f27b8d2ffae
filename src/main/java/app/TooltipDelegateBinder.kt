/*
 * Sets the tooltip's delegate field to the given ScheduleSuccessToast through a static bind call,
 * with no binder instance needed.
 */
package app

import com.calmevan.schedule.digital.common.datetimepicker.DateTimePickerTooltip

/**
 * Injects the [ScheduleSuccessToast] delegate into a [DateTimePickerTooltip].
 */
class TooltipDelegateBinder : MemberInjector<DateTimePickerTooltip> {
    companion object {
        /**
         * JvmStatic makes bind callable from Java as a static method on TooltipDelegateBinder
         * itself.
         */
        @JvmStatic
        fun bind(tooltip: DateTimePickerTooltip, delegate: ScheduleSuccessToast) {
            tooltip.delegate = delegate
        }
    }
}
