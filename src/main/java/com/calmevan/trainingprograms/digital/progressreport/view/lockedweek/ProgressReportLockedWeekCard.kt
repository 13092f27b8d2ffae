/*
 * Shows one locked progress-report week: init inflates the layout, injects and binds a delegate,
 * and setData then forwards each week's data to it.
 */
package com.calmevan.trainingprograms.digital.progressreport.view.lockedweek

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import javax.inject.Inject as Injected
import common.ProgressReportLockedWeekDelegate
import common.ProgressReportWeekData
import common.R
import common.ViewBinder
import common.ViewContainerImpl
import common.ViewInjector

class ProgressReportLockedWeekCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Injected
    internal lateinit var delegate: ProgressReportLockedWeekDelegate

    init {
        inflate(context, R.layout.view_locked_week_card, this)
        // Dependencies are only available outside the layout editor
        if (!isInEditMode) {
            // Must precede the bind, which reads the lateinit delegate; a non-ViewBinder delegate
            // fails the cast.
            ViewInjector.inject(this)
            (delegate as ViewBinder).bind(ViewContainerImpl(this))
        }
    }

    /**
     * In the layout editor delegate stays unset, so calling this throws.
     */
    fun setData(data: ProgressReportWeekData) {
        delegate.setData(data)
    }
}
