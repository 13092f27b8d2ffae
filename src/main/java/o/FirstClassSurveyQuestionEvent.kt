package o

import analytics.AnalyticsEvent

class FirstClassSurveyQuestionEvent(
    questionIndex: Int,
    totalQuestions: Int,
    question: SurveyQuestion,
    source: SurveySource
) : AnalyticsEvent() {
    override fun getName(): String = "Viewed Survey Question"

    init {
        putProperty("Survey Name", "Find First Class")
        putProperty("Survey Total Questions", totalQuestions)
        putProperty("Question Title", question.title())
        putProperty("Question Text", question.text())
        // questionIndex is zero-based, and the reported number is one-based: index 0 is sent as 1.
        putProperty("Question Number", questionIndex + 1)
        putProperty("Response Options", question.responses().map { it.label() })
        putProperty("First Question", questionIndex == 0)
        // True only at index totalQuestions - 1, e.g. index 4 when there are 5 questions.
        putProperty("Last Question", questionIndex == totalQuestions - 1)
        putProperty("Source", source.analyticsValue())
    }

    companion object
}
