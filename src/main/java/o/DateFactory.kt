package o

import org.joda.time.LocalDate

/**
 * Day is set last, replacing any day Joda clamped when the month changed.
 */
class DateFactory @InjectConstructor constructor() {

    // month is zero-based, as in the date picker callbacks
    fun createDate(
        year: Int,
        month: Int,
        day: Int
    ): LocalDate =
        LocalDate().withYear(year).withMonthOfYear(month + 1).withDayOfMonth(day)
}
