/*
 * Wraps one survey question as a list item keyed by the question's slug. It creates a summary
 * question view and binds the question and its click callback to that view.
 */
package app

import android.content.Context

import com.calmevan.guidance.dto.SurveyQuestion
import com.calmevan.usersurveys.epoxy.SurveySummaryQuestionView

/**
 * Item that renders a [SurveySummaryQuestionView] for a single [SurveyQuestion].
 */
public class SurveySummaryQuestionModel(
  question: SurveyQuestion,
  private val onClick: (SurveyQuestion) -> Unit,
) : SurveyItemBase<SurveySummaryQuestionView, SurveyQuestion>(question.slug) {
  private val question = question
  /**
   * Exposes the single question to the base class as a one-element array.
   */
  override val questions: Array<SurveyQuestion> = arrayOf(question)

  override fun createSurveyView(context: Context): SurveySummaryQuestionView {
    return SurveySummaryQuestionView(context)
  }

  override fun bindView(view: SurveySummaryQuestionView) {
    // Base binding runs first, then the question and callback are attached.
    super.bindView(view)
    view.bindQuestion(question, onClick)
  }
}
