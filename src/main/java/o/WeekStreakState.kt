package o

/**
 * One row of weekly streaks: a flag per week (true when that week had a workout), the index of the
 * current week, and whether the line leading in from the previous week is shown.
 */
class WeekStreakState(
    private val flags: List<Boolean>,
    private val currentIndex: Int,
    private val showPreviousWeekLine: Boolean
) {
    fun flags(): List<Boolean> = flags

    fun currentIndex(): Int = currentIndex

    fun showPreviousWeekLine(): Boolean = showPreviousWeekLine
}
