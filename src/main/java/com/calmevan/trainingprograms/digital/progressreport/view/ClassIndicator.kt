/*
 * A ConstraintLayout that inflates the class indicator layout into itself and hands rendering to
 * an injected delegate. During construction, the delegate is injected and bound to a presenter
 * that wraps this view, and setProgressReport then forwards each report to it.
 */
package com.calmevan.trainingprograms.digital.progressreport.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import o.ClassIndicatorDelegate
import o.ClassIndicatorPresenter
import javax.inject.Inject as FieldInject
import o.ProgressReport
import o.R
import common.ViewInjector

class ClassIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @FieldInject
    internal lateinit var delegate: ClassIndicatorDelegate

    init {
        inflate(context, R.layout.item_progress_report_class_indicator, this)

        // In the layout editor preview, injection is skipped, so delegate stays uninitialized and
        // setProgressReport would throw there.
        if (!isInEditMode) {
            // Injects the delegate before binding it to this view
            ViewInjector.injectView(this)
            delegate.bind(ClassIndicatorPresenter(this))
        }
    }

    fun setProgressReport(progressReport: ProgressReport) {
        delegate.render(progressReport)
    }
}
