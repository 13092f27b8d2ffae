package o

import org.joda.time.Days
import org.joda.time.LocalDateTime

/** Whole-day differences between now and a date, as the challenge labels count them. */
object DateDiffs {

    /** Whole days from now until [date]; 0 when it is less than a day away (or already past). */
    fun daysUntil(date: LocalDateTime): Int =
        Days.daysBetween(LocalDateTime.now(), date).days.coerceAtLeast(0)
}
