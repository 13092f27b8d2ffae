/*
 * Joda-Time date helpers that compare calendar days and compute local-midnight timestamps for
 * today in the default time zone.
 */
package o

import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import org.joda.time.DateTimeComparator
import org.joda.time.LocalDate

public fun DateTime.sameDay(dateTime: DateTime): Boolean =
    DateTimeComparator.getDateOnlyInstance().compare(this, dateTime) == 0

public fun DateTime.isToday(): Boolean = DateTime.now().sameDay(this)

public val startOfTodaySeconds: Long
  get() = LocalDate().toDateTimeAtStartOfDay().millis / 1000

public val startOfToday: Long
  get() = LocalDate().toDateTimeAtStartOfDay().millis

/**
 * Adds fourteen fixed 24-hour spans of milliseconds to today's midnight, not fourteen calendar
 * days.
 */
public val startOfTodayPlusTwoWeeks: Long
  get() = startOfToday + TimeUnit.DAYS.toMillis(14L)
