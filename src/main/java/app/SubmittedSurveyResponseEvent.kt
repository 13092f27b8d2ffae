/*
 * Fills an analytics event for one answered survey question, setting all its properties in the
 * constructor from the question, its responses, its position and the source. If no two responses
 * share an id, one selected label is recorded; otherwise the selected labels and their count are.
 * The last question also carries the whole survey's questions and flattened answers.
 */
package app

import com.calmevan.findfirstclass.SurveyResponseDomainModel

class SubmittedSurveyResponseEvent(
    index: Int,
    totalQuestions: Int,
    question: SurveyQuestion,
    responses: List<SurveyResponseDomainModel>,
    fullSurvey: Map<String, Any?>?,
    source: SurveySource
) : AnalyticsEvent() {

    companion object {}

    // True when no two responses share the same id.
    private fun List<SurveyResponseDomainModel>.canBeSubmittedWithoutEdits() =
        count() == distinctBy { it.id }.count()

    override fun getName() = "Submitted Survey Response"

    init {
        putProperty("Survey Name", "Find First Class")
        putProperty("Survey Total Questions", totalQuestions)
        putProperty("Question Title", question.title)
        putProperty("Question Text", question.text)
        // index is zero-based, so index 0 is recorded as question 1.
        putProperty("Question Number", index + 1)
        putProperty("Response Options", question.options.map { it.label })
        if (responses.canBeSubmittedWithoutEdits()) {
            // Needs at least one selected response; first throws NoSuchElementException when none
            // is selected.
            putProperty("Response Submitted", responses.first { it.isSelected }.label)
        } else {
            putProperty("Response Submitted", responses.filter { it.isSelected }.map { it.label })
            putProperty("Responses Submitted Count", responses.count { it.isSelected })
        }
        putProperty("First Question", index == 0)
        // With totalQuestions 5, only index 4 counts as last.
        val lastQuestion = index == totalQuestions - 1
        putProperty("Last Question", lastQuestion)
        if (lastQuestion && fullSurvey != null) {
            putProperty("Full Survey Questions", fullSurvey.keys)
            // Strings are kept, list items become their toString, and any other value, null
            // included, adds nothing, so this list can be shorter than the keys.
            putProperty("Full Survey Responses", fullSurvey.values.flatMap {
                when (it) {
                    is String -> listOf(it)
                    is List<*> -> it.map { item -> item.toString() }
                    else -> emptyList()
                }
            })
        }
        putProperty("Source", source.value)
    }
}
