/*
 * Turns a goal-loading outcome and the user's email-verification flag into a summary state. Any
 * outcome other than Success yields Hidden. A successful non-empty list yields Goals, with one
 * item per goal and a title box built from the first goal's start and end dates. An empty list
 * yields NoGoals for verified users and Hidden otherwise.
 */
package app

import com.calmevan.goals.dto.GoalGeneric
import com.calmevan.goals.dto.GoalType
import o.Outcome

class GoalsSummaryMapper @InjectConstructor constructor(
    private val context: ResourceProvider,
    private val labeler: GoalLabeler,
    private val dateFormatter: DateFormatter
) {
    fun map(result: Outcome<List<GoalGeneric<GoalType>>, Throwable>, isEmailVerified: Boolean): GoalsSummaryState =
        (result as? Outcome.Success)?.let {
            result.value().let { goalList ->
                if (goalList.hasItems()) {
                    // Each item's progress is its progress divided by its target as a float, so 3
                    // of 4 gives 0.75; the title box is marked showable only for verified users.
                    GoalsSummaryState.Goals(
                        goalList.map { goal ->
                            GoalsSummaryState.Goals.Item(
                                id = goal.id,
                                type = goal.type,
                                eventTypeTitle = GoalTitleMode.EXCLUDE_WORD_GOAL.title(goal.type, context).orEmpty(),
                                activeDate = labeler.label(goal),
                                activeDateToje = labeler.subLabel(goal),
                                progress = goal.progress.toFloat() / goal.target
                            )
                        },
                        summaryBoxTitleTextCanShow = isEmailVerified,
                        summaryBoxTitle = context.getString(
                            R.string.strings_with_hyphen_separator,
                            dateFormatter.format(goalList.first().startDate.toLocalDate()),
                            dateFormatter.format(goalList.first().endDate.toLocalDate())
                        )
                    )
                } else {
                    if (isEmailVerified) GoalsSummaryState.NoGoals else GoalsSummaryState.Hidden
                }
            }
        } ?: GoalsSummaryState.Hidden
}
