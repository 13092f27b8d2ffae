package o

/**
 * A survey display condition: the question it looks at and the responses given to that question.
 */
interface SurveyCondition {
    fun questionId(): String

    fun responses(): List<Response>

    /** One response given to the condition's question. */
    interface Response {
        fun responseId(): String
    }
}
