/*
 * Builds the analytics event for one answered question of the Find First Class survey, setting
 * every property in init. Whether the response ids are distinct decides between sending a single
 * text or a list with a count. The last question also carries the whole survey's questions and
 * answers.
 */
package app

import analytics.AnalyticsEvent as ResponseProperties
import com.calmevan.findfirstclass.SurveyResponseDomainModel

class SurveyResponseSubmittedEvent(
    questionIndex: Int,
    totalQuestions: Int,
    question: Question,
    responses: List<SurveyResponseDomainModel>,
    fullSurveyResponses: Map<String, Any>?,
    source: SourceProvider
) : ResponseProperties() {

    init {
        putProperty("Survey Name", "Find First Class")
        putProperty("Survey Total Questions", totalQuestions)
        putProperty("Question Title", question.title)
        putProperty("Question Text", question.questionText)
        // questionIndex is zero-based, so index 0 is reported as question 1.
        putProperty("Question Number", questionIndex + 1)
        putProperty("Response Options", question.options.map { it.text })
        // With distinct ids only the first selected text is sent, and first throws if none is
        // selected. Duplicate ids send every selected text plus their count.
        if (responses.hasUniqueIds()) {
            putProperty("Response Submitted", responses.first { it.isSelected }.text)
        } else {
            putProperty("Response Submitted", responses.filter { it.isSelected }.map { it.text })
            putProperty("Responses Submitted Count", responses.count { it.isSelected })
        }
        putProperty("First Question", questionIndex == 0)
        putProperty("Last Question", questionIndex == totalQuestions - 1)
        // This runs only at the last index and only when a map was given. With 5 questions that is
        // index 4.
        if (questionIndex == totalQuestions - 1 && fullSurveyResponses != null) {
            putProperty("Full Survey Questions", fullSurveyResponses.keys)
            // The values are flattened into one list of strings: strings are kept, list items are
            // turned into strings and other types are dropped. For example, "x" and ["y", 2] give
            // [x, y, 2].
            putProperty(
                "Full Survey Responses",
                fullSurveyResponses.values.fold(
                    mutableListOf<String>(),
                    { acc, each ->
                        when (each) {
                            is String -> acc.add(each)
                            is List<*> -> each.forEach { acc.add(it.toString()) }
                            else -> { /*no-op*/ }
                        }
                        acc
                    }
                )
            )
        }

        putProperty("Source", source.sourceName())
    }

    override fun getName(): String = "Submitted Survey Response"

    private fun List<SurveyResponseDomainModel>.hasUniqueIds(): Boolean {
        return size == distinctBy { it.id }.size
    }

    companion object
}
