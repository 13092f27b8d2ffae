/*
 * A frame layout that inflates the date and time picker content into itself and passes all
 * behaviour to an injected TooltipDelegate. The payload and transition calls are forwarded to it
 * unchanged. In the layout editor, injection and binding are skipped.
 */
package com.calmevan.schedule.digital.common.datetimepicker

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import javax.inject.Inject
import o.R
import o.ScheduleClassPayload
import o.TooltipDelegate
import o.ViewsBoundAdapter
import o.injectTooltip

class DateTimePickerTooltip @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleRes: Int = 0
) : FrameLayout(context, attributeSet, defStyleRes) {
    @Inject
    lateinit var delegate: TooltipDelegate
        internal set

    init {
        inflate(context, R.layout.date_time_picker_content, this)
        // The delegate only exists after injectTooltip, so injection must come before bind, and
        // outside edit mode both must run.
        if (!isInEditMode) {
            injectTooltip(this)
            delegate.bind(ViewsBoundAdapter(this))
        }
    }

    fun setScheduleClassPayload(payload: ScheduleClassPayload) {
        delegate.setPayload(payload)
    }

    fun buildTransition() {
        delegate.buildTransition()
    }
}
