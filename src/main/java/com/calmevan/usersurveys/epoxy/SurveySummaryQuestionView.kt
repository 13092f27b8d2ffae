/*
 * A layout view that shows one survey question in a summary and hands its content and click
 * handling to an injected delegate. Building the view inflates its layout, injects the delegate
 * and binds it to a binder that wraps this view. After that, bindQuestion passes each model and
 * click callback to the delegate.
 */
package com.calmevan.usersurveys.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.calmevan.guidance.dto.SurveyQuestion
import javax.inject.Inject as Injected
import o.R
import o.SurveyBindListener
import o.SurveyQuestionBinder
import o.SurveyQuestionDelegate
import o.SurveyQuestionViewBinder
import common.ViewInjector

class SurveySummaryQuestionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(
    context, attrs, defStyleAttr
) {

    @Injected
    lateinit var delegate: SurveyQuestionDelegate

    init {
        View.inflate(context, R.layout.survey_summary_question, this)
        // The layout editor preview skips injection, so there the delegate stays unset and
        // bindQuestion would throw.
        if (!isInEditMode) {
            // This must run before the cast below, because reading the lateinit delegate before it
            // is assigned throws.
            ViewInjector.inject(this)
            @Suppress("UNCHECKED_CAST")
            (delegate as SurveyBindListener<SurveyQuestionBinder>).bind(
                SurveyQuestionViewBinder(this)
            )
        }
    }

    fun bindQuestion(model: SurveyQuestion, clickListener: (SurveyQuestion) -> Unit) {
        delegate.showQuestion(model, clickListener)
    }
}
