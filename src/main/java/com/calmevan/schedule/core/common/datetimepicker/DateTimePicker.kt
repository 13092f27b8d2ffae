package com.calmevan.schedule.core.common.datetimepicker

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import shared.DateTimePickerData
import shared.DateTimePickerDelegate
import shared.DateTimePickerViews
import javax.inject.Inject as Injected
import common.ViewInjector

/**
 * Used to display and select a specific day of the week and time.
 */
abstract class DateTimePicker @JvmOverloads constructor(
    context: Context,
    attributeHash: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeHash, defStyle) {

    @Injected internal lateinit var delegate: DateTimePickerDelegate

    init {
        // This runs while the superclass is still being constructed, so layoutResId() must not
        // read subclass properties, which are not yet initialized.
        View.inflate(context, layoutResId(), this)

        // In the layout editor nothing is injected, so delegate stays unset and the setters below
        // would throw.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            delegate.bind(DateTimePickerViews(this))
        }
    }

    /** The view resource ID. */
    @LayoutRes protected abstract fun layoutResId(): Int

    /**
     * Each setter forwards to delegate, so it needs the injection above to have run.
     */
    fun setData(input: DateTimePickerData) {
        delegate.setData(input)
    }

    fun setOnDayIndexSelected(listener: (Int) -> Unit) {
        delegate.setOnDayIndexSelected(listener)
    }

    fun setOnHourSelected(listener: (Int) -> Unit) {
        delegate.setOnHourSelected(listener)
    }

    fun setOnMinuteIndexSelected(listener: (Int) -> Unit) {
        delegate.setOnMinuteIndexSelected(listener)
    }

    /**
     * Set the callback invoked when the period is updated by the user.
     *
     * @param listener The callback, given the selected period index.
     */
    fun setOnPeriodIndexSelected(listener: (Int) -> Unit) {
        delegate.setOnPeriodIndexSelected(listener)
    }
}
