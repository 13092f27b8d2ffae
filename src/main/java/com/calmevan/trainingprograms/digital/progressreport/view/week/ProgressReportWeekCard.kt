/*
 * Displays an unlocked progress-report week with the same wiring as the locked card: inflate the
 * week layout, inject, bind the delegate to this view, then route setData to it.
 */
package com.calmevan.trainingprograms.digital.progressreport.view.week

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import javax.inject.Inject as Injected
import common.ProgressReportWeekData
import common.ProgressReportWeekDelegate
import common.R
import common.ViewBinder
import common.ViewContainerImpl
import common.ViewInjector

class ProgressReportWeekCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Injected
    internal lateinit var delegate: ProgressReportWeekDelegate

    init {
        inflate(context, R.layout.view_week_card, this)
        // Dependencies are only available outside the layout editor
        if (!isInEditMode) {
            // Injection has to come before the ViewBinder cast and bind, since reading an unset
            // lateinit delegate throws.
            ViewInjector.inject(this)
            (delegate as ViewBinder).bind(ViewContainerImpl(this))
        }
    }

    fun setData(data: ProgressReportWeekData) {
        delegate.setData(data)
    }
}
