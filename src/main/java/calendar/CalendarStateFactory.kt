package calendar

import com.raltabex.dto.Streaks
import com.raltabex.dto.UserOverview
import com.raltabex.performance.core.dto.MonthlyCalendar
import org.joda.time.LocalDateTime
import javax.inject.Inject as InjectConstructor

/**
 * Builds a CalendarState either around a chosen month index or from the whole calendar, and
 * attaches a weekly streak summary.
 */
class CalendarStateFactory @InjectConstructor constructor(private val source: MonthRangeSource) {

	fun createState(userOverview: UserOverview,
					monthlyCalendar: MonthlyCalendar,
					monthIndex: Int,
					useMonthIndex: Boolean): CalendarState {
		// The index path is taken only when requested and at least one month exists; otherwise the
		// whole calendar is used.
		if (useMonthIndex && !monthlyCalendar.months.isEmpty()) {
			return forSelectedMonth(monthlyCalendar, userOverview, monthIndex)
		}
		return fromCalendar(monthlyCalendar, userOverview)
	}

	private fun forSelectedMonth(monthlyCalendar: MonthlyCalendar,
								 userOverview: UserOverview,
								 monthIndex: Int): CalendarState {
		val intRange: IntRange
		// The range covers the chosen month plus the next one when it exists, e.g. with 3 months,
		// index 1 gives 1..2 and index 2 gives 2..2.
		if (monthlyCalendar.months.size > monthIndex + 1) {
			intRange = IntRange(monthIndex, monthIndex + 1)
		} else {
			intRange = IntRange(monthIndex, monthIndex)
		}
		val values: List<CalendarMonth> = this.source.monthsInRange(monthlyCalendar, intRange)
		// This assumes the source returns at least one month for the range; the optional second
		// month feeds only the summary.
		val first = values[0]
		val multipleMonths = monthlyCalendar.months.size >= 2
		// With 3 months, index 2 gives hasNext false and index 0 gives hasPrevious false.
		val hasNext = monthIndex < monthlyCalendar.months.size - 1
		val hasPrevious = monthIndex > 0

		val grid: EmptyValues = MonthGridBuilder.build(first, multipleMonths)

		return CalendarState(hasNext, hasPrevious, first, grid,
				this.buildSummary(userOverview.streaks, first, values.getOrNull(1)))
	}

	private fun buildSummary(streaks: Streaks?, month: CalendarMonth, nextMonth: CalendarMonth?): StreakSummary {
		val currentWeek = this.firstTrueWeek(month)
		val weekFlags = this.weekFlags(currentWeek, month)
		val num = streaks?.currentWeekly
		return StreakSummary(currentWeek, num, weekFlags, this.hasMatchingDay(weekFlags, month, nextMonth))
	}

	// One flag per week, up to and including the current week when it is known.
	private fun weekFlags(currentWeek: Int?, month: CalendarMonth): List<Boolean> {
		val chunkWeeks = this.chunkWeeks(month)
		var visibleWeeks = chunkWeeks
		if (currentWeek != null) {
			// Keeps weeks 0..currentWeek, so currentWeek 2 yields three flags.
			visibleWeeks = chunkWeeks.take(currentWeek + 1)
		}
		return visibleWeeks.map { week -> week.any { it.isActive() } }
	}

	// Looks at the last week of the other month that ends before this month starts.
	private fun hasMatchingDay(list: List<Boolean>, month: CalendarMonth, otherMonth: CalendarMonth?): Boolean {
		if (otherMonth == null) {
			return false
		} else {
			val time: LocalDateTime = month.days().first().date()
			val weeks = this.chunkWeeks(otherMonth)
			// last throws NoSuchElementException if no week of the other month ends before this
			// month's first day.
			val lastWeekBefore = weeks.last { week -> week.last().date().isBefore(time) }
			var day = false
			// The other month's week is consulted only when the first visible week has activity.
			if (list[0]) {
				day = lastWeekBefore.any { it.isActive() }
			}
			return day
		}
	}

	private fun fromCalendar(monthlyCalendar: MonthlyCalendar, userOverview: UserOverview): CalendarState {
		val values: List<CalendarMonth> = this.source.allMonths(monthlyCalendar)
		val first = values[0]
		val grid: EmptyValues = MonthGridBuilder.build(first, values.size >= 2)

		// Both navigation flags are false here because no month index is in play.
		return CalendarState(false, false, first, grid,
				this.buildSummary(userOverview.streaks, first, values.getOrNull(1)))
	}

	private fun chunkWeeks(month: CalendarMonth): List<List<CalendarDay>> {
		return month.days().chunked(7)
	}

	private fun firstTrueWeek(month: CalendarMonth): Int? {
		val index = month.days().indexOfFirst { it.isCurrent() }
		if (index == -1) {
			return null
		} else {
			// Integer division maps a day position to its week, e.g. index 16 gives week 2.
			return index / 7
		}
	}

	companion object
}
