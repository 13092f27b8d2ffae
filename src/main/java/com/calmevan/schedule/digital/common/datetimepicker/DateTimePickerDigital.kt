/*
 * Subclasses the shared DateTimePicker view and overrides only the layout resource it reports, so
 * every other behaviour comes from the base class.
 */
package com.calmevan.schedule.digital.common.datetimepicker

import android.content.Context
import android.util.AttributeSet
import app.R
import com.calmevan.schedule.core.common.datetimepicker.DateTimePicker

/**
 * JvmOverloads generates the one-, two- and three-argument constructors, so the view can be built
 * from code or inflated from XML.
 */
class DateTimePickerDigital @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DateTimePicker(context, attrs, defStyleAttr) {
    override fun layoutResId(): Int {
        return R.layout.date_time_picker
    }
}
