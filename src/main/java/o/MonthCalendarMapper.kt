/*
 * Builds the display model for one calendar month: a Monday-to-Sunday grid of day cells split into
 * weeks, marker ranges for active days, a localized label, navigation flags and a screen-reader
 * summary. buildMonthView looks up the month by index and gathers active dates from that month and
 * its neighbors. It then walks the lazy grid sequence to produce the week sections. The sequence
 * is lazy, so each pass over it rebuilds the sections.
 */
package o

import com.raltabex.performance.core.dto.Month
import com.raltabex.performance.core.dto.MonthlyCalendar
import org.joda.time.DateTimeConstants
import org.joda.time.Days
import org.joda.time.LocalDate
import java.util.Locale

/**
 * Pure mapper for building a [MonthViewData] tuple.
 */
class MonthCalendarMapper @Injectable constructor(
    private val formatter: MonthLabelFormatter,
    private val dayMarkers: DayMarkerProvider,
) {
    fun buildMonthView(
        calendar: MonthlyCalendar,
        index: Int,
        firstDay: LocalDate,
        userLocale: Locale,
    ): MonthViewData {
        val currentIndex = index
        // An index outside calendar.months yields an empty month for firstDay's month and year, so
        // the grid still renders with no active days.
        val month = calendar.months.getOrNull(currentIndex) ?: Month(firstDay.monthOfYear, firstDay.year, emptyList())

        // Active dates from the previous and next months are included so that padding days from
        // those months can be marked in the grid.
        val adjacentDates = datesAround(calendar, currentIndex)

        // Lazy sequence: it is walked once for the weeks and once more for the week markers.
        val weekSequence = daysOfWeekGrid(month)
            .chunked(DateTimeConstants.DAYS_PER_WEEK)
            .map { week ->
                MonthViewData.WeekSection(
                    days = week
                        .map { day -> MonthViewData.DayCell(
                            label = day.dayOfMonth.toString(),
                            inMonth = isInMonth(day, month),
                        ) }
                        .toItemList(),
                    markers = week
                        .asSequence()
                        .indexRanges { day -> day in adjacentDates }
                        .toItemList(),
                    previousWeekPadding = week.weekPaddingWithin(firstDay),
                )
            }
        val weeks = weekSequence.fromSequence()

        val label = formatter.format(firstDayOf(month), firstDay, userLocale)

        val markers = weekMarkers(weekSequence).toItemList()

        val totalMonths = calendar.months.size
        val nextMonthIndex = currentIndex.next()
        // With 3 months and index 2, the next index 3 is out of range and the previous index 1 is
        // in range, so only previous navigation shows.
        val hasNextMonth = nextMonthIndex in 0 until totalMonths
        val hasPreviousMonth = currentIndex.previous() in 0 until totalMonths

        return MonthViewData(
            navigationLabel = label,
            weeks = weeks,
            weeksMarkers = markers,
            showNextMonth = hasNextMonth,
            showPreviousMonth = hasPreviousMonth,
            screenReaderMonthSummary = dayMarkers.summary(month.month, month.activeDays, userLocale),
        )
    }

    private fun datesAround(calendar: MonthlyCalendar, index: Int): Set<LocalDate> {
        val neighbors = listOf(index.next(), index, index.previous())
        return neighbors
            .mapNotNull { idx -> calendar.months.getOrNull(idx) }
            .map(::activeDates)
            .flatten()
            .toSet()
    }

    private fun activeDates(month: Month): List<LocalDate> =
        month.activeDays.map { day -> LocalDate(month.year, month.month, day) }

    private fun firstDayOf(month: Month): LocalDate = LocalDate(month.year, month.month, 1)

    private fun daysOfWeekGrid(month: Month): Sequence<LocalDate> {
        val firstDay = firstDayOf(month)
        // Joda's withDayOfWeek stays within the same ISO week. So start is the Monday on or before
        // the 1st, and end is the Sunday on or after the month's last day.
        val start = firstDay.withDayOfWeek(DateTimeConstants.MONDAY)
        val end = firstDay
            .dayOfMonth()
            .withMaximumValue()
            .withDayOfWeek(DateTimeConstants.SUNDAY)
        // A Monday-to-Sunday span gives a difference such as 34, and the inclusive range 0..34
        // yields 35 days, which is exactly five weeks for chunking.
        val sequenceLength = Days.daysBetween(start, end).days
        return (0..sequenceLength).asSequence().map { offset -> start.plusDays(offset) }
    }

    /**
     * Padding days from the neighboring months fail this check, so their cells are flagged as
     * outside the month.
     */
    private fun isInMonth(date: LocalDate, month: Month): Boolean =
        date.year == month.year && date.monthOfYear == month.month

    private fun Int.next() = this + 1

    private fun Int.previous() = this - 1

    private fun weekMarkers(
        weeks: Sequence<MonthViewData.WeekSection>,
    ): List<IntRange> = weeks.indexRanges { week -> week.markers.isNotEmpty() }

    private fun <T> Sequence<T>.indexRanges(
        predicate: (T) -> Boolean,
    ): List<IntRange> {
        // Collects the zero-based positions of matching items, in sequence order, before they are
        // grouped into ranges.
        val indices = map(predicate)
            .mapIndexedNotNull { itemIndex, matches -> if (matches) itemIndex else null }
            .toList()
        return indices.toRanges()
    }
}
