/*
 * Builds the named analytics event for one survey answer. The init block fills every property from
 * the question's position, texts, options and navigation source.
 */
package o

import analytics.AnalyticsEvent
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.usersurveys.QuestionOptionDomainModel

/**
 * Analytics event representing an answer to a survey question
 */
class SurveyResponseEvent(
    surveyName: String,
    questionIndex: Int,
    totalQuestions: Int,
    questionText: String,
    questionTitle: String,
    options: List<QuestionOptionDomainModel>,
    source: NavigationSource,
) : AnalyticsEvent() {

    override fun getName(): String = "Submitted Survey Response"

    init {
        putProperty("First Question", questionIndex == 0)
        // The index is zero-based, so with 5 questions, index 4 is the last and is reported as
        // question number 5.
        putProperty("Last Question", questionIndex == totalQuestions - 1)
        putProperty("Question Number", questionIndex + 1)
        putProperty("Question Text", questionText)
        putProperty("Question Title", questionTitle)
        putProperty("Response Options", options.map { it.text }.toString())
        // Only selected options are reported, as a list string and a count; with none selected
        // this gives "[]" and 0.
        options.filter { it.isSelected }.map { it.text }.let {
            putProperty("Response Submitted", it.toString())
            putProperty("Responses Submitted Count", it.size)
        }
        putProperty("Source", source.sourceName)
        putProperty("Survey Name", surveyName)
        putProperty("Survey Total Questions", totalQuestions)
    }
}
