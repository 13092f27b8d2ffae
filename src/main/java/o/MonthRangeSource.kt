/*
 * Turns a MonthlyCalendar into grid-ready day lists for a month view and for rolling 30-day
 * windows. The public methods pick the months to show and hand each to a private summary builder,
 * which always adds cells in date order: leading days from older months via addDays, the month's
 * own days via addRange, then trailing days to the next Sunday via fillWeek. Each summary is
 * returned as a PropertySerializerMap.Multi holding two active-day counts, the shown start and end
 * dates and the cell list. The months list is read as newest first, so index + 1 is the month
 * before.
 */
package o

import com.raltabex.performance.core.dto.Month
import com.raltabex.performance.core.dto.MonthlyCalendar
import org.joda.time.LocalDateTime
import javax.inject.Inject

/**
 * Builds calendar summaries of active days from a [MonthlyCalendar].
 */
class MonthRangeSource @Inject constructor() {
    /**
     * Length of each rolling window in days; windows span end - 29 through end inclusive.
     */
    private val windowDays = 30

    /**
     * Calculate the details required for a set of months.
     */
    private fun monthSummary(
        currentMonth: Month,
        prevMonth: Month?,
        nextMonth: Month?
    ): PropertySerializerMap.Multi {
        // Today at midnight, so the equality check in addRange can match exactly one cell.
        val current = LocalDateTime.now().millisOfDay().withMinimumValue()
        val startDate = current.withYear(currentMonth.year).withMonthOfYear(currentMonth.month)
            .dayOfMonth().withMinimumValue().millisOfDay().withMinimumValue()
        // Uses the month's last day at its last millisecond, so dayOfMonth gives the number of
        // days in the month.
        val endDate = current.withYear(currentMonth.year).withMonthOfYear(currentMonth.month)
            .dayOfMonth().withMaximumValue().millisOfDay().withMaximumValue()

        val dayList = ArrayList<PropertySerializerMap.Double>()

        // Pads back to Monday with Joda's Monday=1 numbering; a month starting on Wednesday (3)
        // gets two leading cells. Those cells fall before startDate, so they come out disabled.
        addDays(prevMonth, startDate, dayList, startDate.dayOfWeek - 1, startDate)
        addRange(currentMonth, startDate, endDate, current, dayList)
        fillWeek(nextMonth, endDate, dayList)

        // activeDays of the current month must be non-null here, or this throws.
        return PropertySerializerMap.Multi(
            currentMonth.activeDays!!.size,
            prevMonth?.activeDays?.size ?: 0,
            startDate,
            endDate,
            dayList
        )
    }

    /**
     * Returns the summaries of the months in the given index range.
     */
    fun monthsInRange(calendar: MonthlyCalendar, intRange: IntRange): List<PropertySerializerMap.Multi> {
        val months = calendar.months
        // Empty input returns nothing instead of letting slice throw; intRange must still lie
        // inside the list.
        if (months.isEmpty()) return emptyList()

        val range = months.slice(intRange)
        val list = ArrayList<PropertySerializerMap.Multi>()
        for (index in range.indices) {
            // Turns the slice position back into an index of the full list, so the neighbouring
            // months are found in the full list.
            val i = index + intRange.first
            // The month before comes from i + 1 and the month after from i - 1; each is null at
            // the ends of the list.
            list.add(monthSummary(range[index], months.getOrNull(i + 1), months.getOrNull(i - 1)))
        }

        return list
    }

    /**
     * Returns the active calendar summaries.
     */
    fun summarize(calendar: MonthlyCalendar): List<PropertySerializerMap.Multi> {
        val current = LocalDateTime.now().millisOfDay().withMinimumValue()
        val slidingWindowEndDate = current

        var months = calendar.months
        // With fewer than three months, the list is replaced by the first month, or the current
        // month if the list is empty, plus the month before today's month. Any second month in the
        // input is dropped.
        if (months.size < 3) {
            val nextMonth = current.minusMonths(1)
            months = listOf(months.firstOrNull() ?: Month(current.monthOfYear, current.year),
                Month(nextMonth.monthOfYear, nextMonth.year))
        }

        val mainCalendar = summarizeMonths(months, slidingWindowEndDate)
        // The second summary is the same kind of window, ending 30 days before today.
        val slidingCalendar = summarizeMonths(months, slidingWindowEndDate.minusDays(windowDays))
        return listOf(mainCalendar, slidingCalendar)
    }

    /**
     * Returns the summary for the sliding window period ending at [slidingWindowEndDate].
     */
    private fun summarizeMonths(
        months: List<Month>,
        slidingWindowEndDate: LocalDateTime
    ): PropertySerializerMap.Multi {
        var currentMonth = months[0]
        var nextMonth: Month? = null
        var nextNextMonth: Month? = null
        // Keeps the last month matching the end date; with no match, months[0] is used and both
        // older neighbours stay null.
        for (index in months.indices) {
            if (months[index].month == slidingWindowEndDate.monthOfYear && months[index].year == slidingWindowEndDate.year) {
                currentMonth = months[index]
                nextMonth = months.getOrNull(index + 1)
                nextNextMonth = months.getOrNull(index + 2)
            }
        }

        val startDate = slidingWindowEndDate.withYear(currentMonth.year)
            .withMonthOfYear(currentMonth.month)
            .dayOfMonth().withMinimumValue()
            .millisOfDay().withMinimumValue()

        // Last day of the month before startDate; its dayOfMonth is that month's length.
        val prevMonthEndDate = startDate.minusMonths(1).dayOfMonth().withMaximumValue()

        val slidingWindowStartDate = slidingWindowEndDate.minusDays(windowDays - 1)
        val dayList = ArrayList<PropertySerializerMap.Double>()

        // Number of leading cells needed before the 1st; see dayIndex.
        val currentDayOfMonth = dayIndex(slidingWindowEndDate)
        // If the leading cells fit in the month before, they all come from it. Otherwise they
        // reach two months back: for a Monday the 1st, 35 cells are needed, so with a 30-day
        // previous month, 5 come from two months back and 30 from the previous one.
        if (currentDayOfMonth <= prevMonthEndDate.dayOfMonth) {
            addDays(nextMonth, startDate, dayList, currentDayOfMonth, slidingWindowStartDate)
        } else {
            val daysInFirstMonth = prevMonthEndDate.dayOfMonth
            val nextMonthStartDate = startDate.minusMonths(1)
                .dayOfMonth().withMinimumValue()
                .millisOfDay().withMinimumValue()

            addDays(
                nextNextMonth, nextMonthStartDate, dayList, currentDayOfMonth - daysInFirstMonth,
                slidingWindowStartDate
            )
            addDays(
                nextMonth,
                startDate,
                dayList,
                prevMonthEndDate.dayOfMonth,
                slidingWindowStartDate
            )
        }

        // Adds days 1 through the end date's day of the month, marking the end date as selected.
        addRange(
            currentMonth,
            startDate,
            slidingWindowEndDate,
            slidingWindowEndDate,
            dayList
        )
        // Trailing cells are never shown as active, because no month is passed.
        fillWeek(null, slidingWindowEndDate, dayList)

        val previousWindowEndDate = slidingWindowStartDate.minusDays(1)
        val previousWindowStartDate = previousWindowEndDate.minusDays(windowDays - 1)

        // The first count covers the window ending at the end date; the second covers the 30 days
        // just before it.
        val prevDays = countActiveDays(months, slidingWindowEndDate)
        val currDays = countActiveDays(months, previousWindowEndDate)
        return PropertySerializerMap.Multi(
            prevDays,
            currDays,
            slidingWindowStartDate,
            slidingWindowEndDate,
            dayList
        )
    }

    /**
     * Returns the number of active days in the window that ends at [date].
     */
    private fun countActiveDays(months: List<Month>, date: LocalDateTime): Int {
        // Window start; for 10 March in a non-leap year this is 9 February.
        val startDate = date.minusDays(windowDays - 1)
        var currentMonth: Month? = null
        var prevMonth: Month? = null
        var nextMonth: Month? = null
        for (index in months.indices) {
            if (months[index].month == date.monthOfYear && months[index].year == date.year) {
                currentMonth = months[index]
                nextMonth = months.getOrNull(index + 1)
                // This is two months older than the matched month.
                prevMonth = months.getOrNull(index + 2)
            }
        }

        // A window that begins in the matched month counts from its start day; otherwise counting
        // starts at day 1.
        val currentMonthStartDay =
            if (currentMonth != null && startDate.monthOfYear == currentMonth.month) {
                startDate.dayOfMonth
            } else {
                1
            }
        val currentMonthEndDay = date.dayOfMonth

        var activeDays = 0
        // When no month matches the date, the older months are null too, so the result is 0.
        if (currentMonth != null) {
            currentMonth.activeDays?.let {
                for (activeDayOfMonth in it) {
                    if (activeDayOfMonth in currentMonthStartDay..currentMonthEndDay) {
                        activeDays++
                    }
                }
            }
        }

        // Only month numbers are compared, not years. In the 10 March example, this adds
        // February's active days from the 9th on.
        if (nextMonth != null && startDate.monthOfYear == nextMonth.month) {
            nextMonth.activeDays?.let {
                for (activeDayOfMonth in it) {
                    if (activeDayOfMonth >= startDate.dayOfMonth) {
                        activeDays++
                    }
                }
            }
        } else if (prevMonth != null && startDate.monthOfYear == prevMonth.month) {
            // When the window begins two months back, every active day of the month between is
            // counted.
            activeDays += (nextMonth?.activeDays?.size ?: 0)
            prevMonth.activeDays?.let {
                for (activeDayOfMonth in it) {
                    if (activeDayOfMonth >= startDate.dayOfMonth) {
                        activeDays++
                    }
                }
            }
        }

        return activeDays
    }

    /**
     * Adds the [maxDays] days before [currentDate] to [dayList].
     */
    private fun addDays(
        nextMonth: Month?,
        currentDate: LocalDateTime,
        dayList: ArrayList<PropertySerializerMap.Double>,
        maxDays: Int,
        minimumDate: LocalDateTime
    ) {
        // Counts down so cells come out oldest first. A maxDays of zero or less adds nothing.
        for (i in maxDays downTo 1) {
            val date = currentDate.minusDays(i)

            val day = date.dayOfMonth
            val isDayActive = nextMonth?.activeDays?.contains(date.dayOfMonth) == true
            val tag = PropertySerializerMap.TypeAndSerializer.INotificationSideChannel(date, date.dayOfMonth)
            // Days before minimumDate are disabled; this flag is inverted when the cell is built.
            val enabled = date.isBefore(minimumDate)
            dayList.add(
                PropertySerializerMap.Double(
                    date,
                    day.toString(),
                    tag,
                    isDayActive,
                    isSelected = false,
                    enabled = !enabled
                )
            )
        }
    }

    /**
     * Adds the days from [currentDate] up to the day of month of [maxDays] to [dayList].
     */
    private fun addRange(
        currentMonth: Month,
        currentDate: LocalDateTime,
        maxDays: LocalDateTime,
        minimumDate: LocalDateTime,
        dayList: ArrayList<PropertySerializerMap.Double>
    ) {
        // One cell per day from currentDate up to maxDays' day of the month.
        for (i in 0 until maxDays.dayOfMonth) {
            val date = currentDate.plusDays(i)

            val day = date.dayOfMonth
            val isDayActive = currentMonth.activeDays!!.contains(date.dayOfMonth)
            val isSelected = date == minimumDate
            val tag = PropertySerializerMap.TypeAndSerializer.INotificationSideChannel(date, date.dayOfMonth)
            dayList.add(
                PropertySerializerMap.Double(date, day.toString(), tag, isDayActive, isSelected, true)
            )
        }
    }

    /**
     * Adds the remaining days of the week after [currentDate] to [dayList].
     */
    private fun fillWeek(
        nextMonth: Month?,
        currentDate: LocalDateTime,
        dayList: ArrayList<PropertySerializerMap.Double>
    ) {
        // Days left until Sunday (7); a Sunday gives 0 and the loop adds nothing.
        val maxPostFillDayCount = 7 - currentDate.dayOfWeek
        for (i in 1..maxPostFillDayCount) {
            val date = currentDate.plusDays(i)

            val day = date.dayOfMonth
            val isDayActive = nextMonth?.activeDays?.contains(date.dayOfMonth) == true
            val tag = PropertySerializerMap.TypeAndSerializer.INotificationSideChannel(date, date.dayOfMonth)
            dayList.add(PropertySerializerMap.Double(date, day.toString(), tag, isDayActive, false, false))
        }
    }

    /**
     * Returns the weekly index of the day of the month.
     */
    private fun dayIndex(date: LocalDateTime): Int {
        // Leading cells are chosen so the grid ends on the Sunday after the date. Example:
        // Wednesday the 15th gives 35 - 4 - 15 = 16, and 16 + 15 + 4 = 35 cells. A late day can
        // give a negative value, such as Tuesday the 31st giving -1, which adds no leading cells.
        return weekCode(date) - (7 - date.dayOfWeek) - date.dayOfMonth
    }

    /**
     * Returns the week code.
     */
    private fun weekCode(date: LocalDateTime): Int {
        // Only a Monday gets the 42-cell grid; every other weekday gets 35.
        return if (date.dayOfWeek == 1) 42 else 35 // six or five 7 day weeks.
    }
}
