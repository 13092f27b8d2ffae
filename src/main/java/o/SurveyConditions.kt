/*
 * Reports whether the first condition matching questionId lists each response ID only once. If no
 * condition matches, first throws NoSuchElementException.
 */
package o

fun isConditionSatisfied(
    questionId: String,
    conditions: List<SurveyCondition>
): Boolean {
    return conditions.first {
        it.questionId() == questionId
    }.responses().distinctBy { it.responseId() }.size == conditions.first {
        it.questionId() == questionId
    }.responses().size
}
