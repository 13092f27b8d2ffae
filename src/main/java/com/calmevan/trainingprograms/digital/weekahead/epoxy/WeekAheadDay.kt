/*
 * A FrameLayout that inflates the week-ahead day layout into itself and passes rendering to an
 * injected WeekAheadDayDelegate. The constructor injects the delegate and then binds it to this
 * view, so setData can forward each DayData to the bound delegate.
 */
package com.calmevan.trainingprograms.digital.weekahead.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import shared.DayData
import javax.inject.Inject as Injected
import shared.R
import shared.ViewContainer
import common.ViewInjector
import shared.WeekAheadDayDelegate

class WeekAheadDay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(
        context,
        attrs,
        defStyle
    ) {

    @Injected
    internal lateinit var delegate: WeekAheadDayDelegate

    init {
        View.inflate(
            this.context,
            R.layout.view_week_ahead_day,
            this
        )
        // In edit mode the delegate is never injected, so any setData call there fails on the
        // unset lateinit field.
        if (!this.isInEditMode) {
            // The delegate is injected before it is bound to this view.
            ViewInjector.inject(this)
            delegate.bind(ViewContainer(this))
        }
    }

    fun setData(weekAheadDayData: DayData) {
        delegate.bindData(weekAheadDayData)
    }
}
