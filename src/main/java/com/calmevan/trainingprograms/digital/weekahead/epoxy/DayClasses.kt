/*
 * A FrameLayout that inflates the day-classes layout into itself and hands all rendering to an
 * injected DayClassesDelegate. The constructor injects the delegate and then binds it to this
 * view; setData forwards each DayData to it.
 */
package com.calmevan.trainingprograms.digital.weekahead.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import shared.DayClassesDelegate
import shared.DayData
import javax.inject.Inject as Injected
import shared.R
import shared.ViewContainer
import common.ViewInjector

class DayClasses @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(
        context,
        attrs,
        defStyle
    ) {

    @Injected
    internal lateinit var delegate: DayClassesDelegate

    init {
        View.inflate(
            this.context,
            R.layout.view_day_classes,
            this
        )
        // Layout preview skips injection, so the lateinit delegate stays unset there and setData
        // would throw.
        if (!this.isInEditMode) {
            // The delegate is injected before it is bound to this view.
            ViewInjector.inject(this)
            delegate.bind(ViewContainer(this))
        }
    }

    fun setData(dayClassesData: DayData) {
        delegate.bindData(dayClassesData)
    }
}
