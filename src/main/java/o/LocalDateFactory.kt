/*
 * Builds a Joda LocalDate from a year, a zero-based month and a day, starting from today's date.
 */
package o

import org.joda.time.LocalDate

class LocalDateFactory @InjectConstructor constructor() {
  // month is zero-based
  fun create(year: Int, month: Int, day: Int): LocalDate {
    val plusYear = LocalDate().withYear(year)
    // The month is shifted to Joda's one-based form, so 0 gives January.
    val plusMonthOfYear = plusYear.withMonthOfYear(month + 1)
    val plusDayOfMonth = plusMonthOfYear.withDayOfMonth(day)

    return plusDayOfMonth
  }
}
