package o

import com.raltabex.dto.Streaks
import com.raltabex.dto.UserOverview
import com.raltabex.performance.core.dto.MonthlyCalendar

/**
 * Calculates Streak data.
 */
class StreakCalculator @Injectable constructor(
    private val calendarSource: CalendarSource
) {
    fun getStreakInfo(
        userOverview: UserOverview,
        monthlyCalendar: MonthlyCalendar
    ): StreakInfo? {
        val weeks = calendarSource.findWeeks(monthlyCalendar)
        // No weeks means there is no streak info to report.
        val initialWeek = weeks.firstOrNull() ?: return null

        val placementSummary = PlacementCalculator.calculatePlacement(initialWeek, true).toPlacementSummary()
        val streakResult = invokeStreakResult(
            userOverview.streaks,
            initialWeek,
            weeks.getOrNull(1)
        )
        return StreakInfo(
            week = initialWeek,
            placementSummary = placementSummary,
            streakResult = streakResult
        )
    }

    private fun Placement.toPlacementSummary(): PlacementSummary {
        val startIndex = row
        val currentWeekIndex = column
        val initialWeeksCount = span
        return PlacementSummary(
            startIndex = startIndex,
            currentWeekIndex = currentWeekIndex,
            initialWeeksCount = initialWeeksCount
        )
    }

    private fun invokeStreakResult(
        streaks: Streaks?,
        firstWeek: Week,
        secondWeek: Week?
    ): StreakResult {
        val firstWeekIndex = firstWeek.findWeekIndex()
        val weekFlags = firstWeek.weekFlags(firstWeekIndex)
        val isStreakContinued = weekFlags.isStreakContinued(firstWeek, secondWeek)
        return StreakResult(
            firstWeekIndex,
            streaks?.currentWeekly,
            weekFlags,
            isStreakContinued
        )
    }

    // Splits the days into rows of seven.
    private fun Week.chunkedDays(): List<List<Day>> {
        return days.chunked(7)
    }

    // Row index of the first active day, or null when no day is active.
    private fun Week.findWeekIndex(): Int? {
        val indexOf = days.indexOfFirst { it.isActive() }
        
        if (indexOf == -1) return null
        // Seven days per row, so day index 9 falls in row 1.
        return (indexOf / 7)
    }

    // One flag per row, up to the row of the first active day, telling whether any day in it is completed.
    private fun Week.weekFlags(firstWeekIndex: Int?): List<Boolean> {
        val rows = chunkedDays()
        // A first active day in row 1 keeps rows 0 and 1; with no active day, every row is kept.
        val countedRows = if (firstWeekIndex != null) rows.take(firstWeekIndex + 1) else rows
        return countedRows.map { week -> week.any { it.isCompleted() } }
    }

    private fun List<Boolean>.isStreakContinued(firstWeek: Week, secondWeek: Week?): Boolean {
        if (secondWeek == null) {
            return false
        }
        // Empty flags mean the first week has no days, so the streak is not continued.
        val firstFlag = firstOrNull() ?: return false

        // Latest row of the second week whose last day lies before the first week's first day.
        val lastDate = firstWeek.days.first().date
        val secondWeekContainsLastDate = secondWeek.chunkedDays()
            .findLast { it.lastOrNull()?.date?.isBefore(lastDate) == true }

        // The streak continues only when both the first row and that earlier row hold a completed
        // day.
        return firstFlag && secondWeekContainsLastDate?.any { it.isCompleted() } ?: false
    }
}
