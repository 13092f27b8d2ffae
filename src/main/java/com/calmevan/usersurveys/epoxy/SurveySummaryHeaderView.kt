package com.calmevan.usersurveys.epoxy

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import o.R
import o.SummaryViewsBoundListener
import o.SurveySummaryDelegate
import common.ViewInjector as ViewInjection
import javax.inject.Inject

/**
 * Header view for the survey summary. It inflates its own layout and then hands itself to an
 * injected delegate. In the layout editor, injection and delegate binding are skipped.
 */
class SurveySummaryHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var delegate: SurveySummaryDelegate

    init {
        inflate(context, R.layout.survey_summary_header, this)
        if (!isInEditMode) {
            ViewInjection.inject(this)
            // This must run after inject, because delegate is lateinit and is unset until
            // injection fills it.
            delegate.bind(SummaryViewsBoundListener(this))
        }
    }
}
