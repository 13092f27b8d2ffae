/*
 * Binds one survey question into a summary row. The label becomes the title, the chosen answer or
 * answers become the subtitle, and tapping the row hands the question to the caller's callback.
 * The views are looked up through the delegated view finder.
 */
package o

import android.view.View
import android.widget.TextView
import com.calmevan.guidance.dto.SurveyQuestion

class SurveyQuestionViews @InjectConstructor constructor() : DelegatedViewHolder() {
    private val surveyQuestionTitle: TextView by getDelegatedViewFinder()
        .bindView(UserSurveysR.id.survey_summary_question_label, TextView::class)
    private val surveyQuestionSubTitle: TextView by getDelegatedViewFinder()
        .bindView(UserSurveysR.id.survey_summary_question_sublabel, TextView::class)
    private val surveyQuestionRoot: View by getDelegatedViewFinder()
        .bindView(UserSurveysR.id.survey_summary_question_root, View::class)

    fun bind(question: SurveyQuestion, onQuestionClicked: (SurveyQuestion) -> Unit) {
        surveyQuestionTitle.text = question.label

        // Single-select shows the first selected option. Other types join all selected texts, so
        // selecting A and C gives "A, C", and selecting none gives an empty string that falls back
        // below.
        val subTitle: String? = if (SurveyQuestionTypeResolver.typeOf(question) == SurveyQuestionType.SINGLE_SELECT) {
            question.options.firstOrNull { it.selected }?.text
        } else {
            question.options
                .filter { it.selected }
                .toList()
                .joinToString(separator = ", ") { it.text }
        }
        // Falls back to the question's sub label when no option is selected
        surveyQuestionSubTitle.text = if (subTitle.isNullOrBlank()) question.subLabel else subTitle

        // A new listener replaces the previous one, so a rebound row reports only its latest
        // question.
        surveyQuestionRoot.setOnClickListener { onQuestionClicked(question) }
    }

    companion object {
        const val ITEM_COUNT = 8
    }
}
