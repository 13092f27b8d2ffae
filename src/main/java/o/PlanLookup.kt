package o

fun PlanWeek.isCurrent(): Boolean = status == WeekStatus.CURRENT

fun PlanWeek.isUpcoming(): Boolean = status == WeekStatus.UPCOMING

/**
 * Index of the first current or upcoming week, or the last week's index if
 * there is none. A future plan always starts at 0.
 */
fun TrainingPlan.currentWeekIndex(): Int = when (status) {
    PlanStatus.FUTURE -> 0
    PlanStatus.CURRENT, PlanStatus.PREVIOUS, PlanStatus.UNKNOWN -> {
        val weeks = weeks()
        // An empty plan has no weeks, so lastIndex gives -1 rather than a valid index.
        weeks.withIndex().find { (_, e) ->
            e.isCurrent() || e.isUpcoming()
        }?.index ?: weeks.lastIndex
    }
}
