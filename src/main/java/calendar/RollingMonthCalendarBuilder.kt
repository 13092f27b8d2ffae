/*
 * Turns a MonthlyCalendar into two MonthSummary values: one for the 30 days ending today and one
 * for the 30 days ending 30 days earlier. Each summary lays out a Monday-to-Sunday grid of DayCell
 * entries in order: leading days from earlier months (addDays), the current month up to the window
 * end (fillMonth), then trailing days to Sunday (fillRestOfWeek). Each summary also holds
 * active-day counts for its window and for the 30 days before it. Month lookups treat the list
 * entry after a month as the month before it, so the list is expected newest first.
 */
package calendar

import com.raltabex.performance.core.dto.Month
import com.raltabex.performance.core.dto.MonthlyCalendar
import org.joda.time.DateTimeConstants
import org.joda.time.LocalDateTime
import javax.inject.Inject as InjectConstructor

class RollingMonthCalendarBuilder @InjectConstructor constructor() {
    /**
     * Windows are inclusive, so a window ending on day E starts at E minus 29.
     */
    private val windowDays = 30

    fun monthSummaries(calendar: MonthlyCalendar): List<MonthSummary> {
        // Midnight of today, so later comparisons and the equality check that selects a grid cell
        // ignore the time of day.
        val today = LocalDateTime.now().millisOfDay().withMinimumValue()
        val calendarMonths = calendar.months
        // With fewer than two months, fall back to the current month and the one before it.
        val months = if (calendarMonths.size >= 2) {
            calendarMonths
        } else {
            val secondMonth = today.minusMonths(1)
            // With exactly one month, that month is kept and paired with the month before today,
            // whatever month it is.
            listOf(
                calendarMonths.firstOrNull() ?: Month(today.monthOfYear, today.year),
                Month(secondMonth.monthOfYear, secondMonth.year),
            )
        }

        // Today minus 30 is the day before the first window starts, so the two windows sit back to
        // back.
        val priorEnd = today.minusDays(windowDays)

        return listOf(
            buildSummary(months, today),
            buildSummary(months, priorEnd),
        )
    }

    private fun buildSummary(months: List<Month>, windowEnd: LocalDateTime): MonthSummary {
        val end = windowEnd
        var currentMonth = months[0]
        var previousMonth: Month? = null
        var monthBeforePrevious: Month? = null
        // With no match, currentMonth stays months[0] and both earlier months stay null, so their
        // cells show no logs; a later match overrides an earlier one.
        for ((index, month) in months.withIndex()) {
            if (month.month == end.monthOfYear && month.year == end.year) {
                currentMonth = months[index]
                previousMonth = months.getOrNull(index + 1)
                monthBeforePrevious = months.getOrNull(index + 2)
            }
        }
        // First day of currentMonth at midnight, built from end so only the year and month change.
        val currentMonthDate = end.withYear(currentMonth.year).withMonthOfYear(currentMonth.month).dayOfMonth().withMinimumValue().millisOfDay().withMinimumValue()
        val previousMonthDate = currentMonthDate.minusMonths(1).dayOfMonth().withMaximumValue()
        val start = end.minusDays(windowDays - 1)
        val days = mutableListOf<DayCell>()
        
        val rSpan = rowSpan(end)
        // When the leading cells outnumber the previous month's days, the grid reaches one month
        // further back. Example: end Saturday 1 March in a non-leap year gives rowSpan 35 - 1 - 1
        // = 33, which exceeds February's 28. The grid then starts with the last 5 days of January,
        // followed by all of February.
        if (rSpan > previousMonthDate.dayOfMonth) {
            val previousMonthStart = currentMonthDate.minusMonths(1).dayOfMonth().withMinimumValue().millisOfDay().withMinimumValue()
            val before = rSpan - previousMonthDate.dayOfMonth
            // Cells dated before start stay visible but are disabled.
            addDays(monthBeforePrevious, previousMonthStart, days, before, start)
            addDays(previousMonth, currentMonthDate, days, previousMonthDate.dayOfMonth, start)
        } else {
            addDays(previousMonth, currentMonthDate, days, rSpan, start)
        }

        // Only the cell equal to end is selected.
        fillMonth(currentMonth, currentMonthDate, end, end, days)
        // Trailing cells get no month, so they never show logs, and all are disabled.
        fillRestOfWeek(null, end, days)

        val summaryEnd = start.minusDays(1)
        val currentDays = countActiveDays(months, end)
        // Counts the 30 days ending the day before this window's start.
        val previousDays = countActiveDays(months, summaryEnd)

        return MonthSummary(
            rollingMonthRunDays = currentDays,
            previousRollingMonthRunDays = previousDays,
            startDate = start,
            endDate = end,
            days = days,
        )
    }

    /**
     * Counts active days in the 30 days ending at end by splitting the window across the month
     * containing end and up to two earlier months. With no matching month the result is 0.
     */
    private fun countActiveDays(months: List<Month>, end: LocalDateTime): Int {
        val start = end.minusDays(windowDays - 1)
        var total = 0
        var currentMonth: Month? = null
        var previousMonth: Month? = null
        var monthBeforePrevious: Month? = null
        for ((index, month) in months.withIndex()) {
            if (month.month == end.monthOfYear && month.year == end.year) {
                currentMonth = months[index]
                previousMonth = months.getOrNull(index + 1)
                monthBeforePrevious = months.getOrNull(index + 2)
            }
        }

        // The current month is counted from start's day only when the window starts inside it,
        // otherwise from day 1.
        val monthStartDay = if (currentMonth != null && start.monthOfYear == currentMonth.month) start.dayOfMonth else 1
        val endDay = end.dayOfMonth

        currentMonth?.activeDays?.forEach { day ->
            if (day in monthStartDay..endDay) {
                total++
            }
        }

        // Months are matched by month number only, not by year.
        if (previousMonth != null && start.monthOfYear == previousMonth.month) {
            previousMonth.activeDays?.forEach { day ->
                if (day >= start.dayOfMonth) {
                    total++
                }
            }
        } else if (monthBeforePrevious != null && start.monthOfYear == monthBeforePrevious.month) {
            // The window spans three months only when the previous month is short. Example: end 1
            // March in a non-leap year gives start 31 January, so all of February counts, plus
            // January from the 31st on.
            total += previousMonth?.activeDays?.size ?: 0
            monthBeforePrevious.activeDays?.forEach { day ->
                if (day >= start.dayOfMonth) {
                    total++
                }
            }
        }
        return total
    }

    private fun addDays(
        month: Month?,
        firstMonthDate: LocalDateTime,
        days: MutableList<DayCell>,
        totalDays: Int,
        start: LocalDateTime,
    ) {
        // Counting down appends cells oldest first, the last being the day before firstMonthDate.
        for (index in totalDays downTo 1) {
            val date = firstMonthDate.minusDays(index)
            days += DayCell(
                date = date,
                dayLabel = date.dayOfMonth.toString(),
                scheduleLabel = ScheduleFormatter.formatLabel(date, date.dayOfMonth),
                hasLogs = month?.activeDays?.contains(date.dayOfMonth) == true,
                selected = false,
                enabled = date >= start,
            )
        }
    }

    private fun fillMonth(
        month: Month,
        firstMonthDate: LocalDateTime,
        end: LocalDateTime,
        selectedDate: LocalDateTime,
        days: MutableList<DayCell>,
    ) {
        val endDay = end.dayOfMonth
        for (offset in 0 until endDay) {
            val date = firstMonthDate.plusDays(offset)
            days += DayCell(
                date = date,
                dayLabel = date.dayOfMonth.toString(),
                scheduleLabel = ScheduleFormatter.formatLabel(date, date.dayOfMonth),
                hasLogs = month.activeDays!!.contains(date.dayOfMonth),
                selected = date == selectedDate,
                enabled = true,
            )
        }
    }

    private fun fillRestOfWeek(month: Month?, start: LocalDateTime, days: MutableList<DayCell>) {
        // Joda numbers Monday 1 to Sunday 7, so a Sunday end adds no cells because the range 1..0
        // is empty.
        val remaining = 7 - start.dayOfWeek
        for (offset in 1..remaining) {
            val date = start.plusDays(offset)
            days += DayCell(
                date = date,
                dayLabel = date.dayOfMonth.toString(),
                scheduleLabel = ScheduleFormatter.formatLabel(date, date.dayOfMonth),
                hasLogs = month?.activeDays?.contains(date.dayOfMonth) == true,
                selected = false,
                enabled = false,
            )
        }
    }

    // Days from earlier months needed to fill a 35-cell grid (42 cells when the end date is a Monday
    // or the month up to end does not fit in five rows).
    private fun rowSpan(end: LocalDateTime): Int {
        // Example: an end on Wednesday the 15th has 4 trailing cells; 15 + 4 = 19 fits in 35,
        // giving 35 - 4 - 15 = 16 leading cells.
        val rows = if (end.dayOfWeek == DateTimeConstants.MONDAY || end.dayOfMonth + (7 - end.dayOfWeek) > 35) 6 else 5
        return 7 * rows - (7 - end.dayOfWeek) - end.dayOfMonth
    }
}
