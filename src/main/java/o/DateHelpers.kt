/*
 * Joda-Time helpers that compare calendar days and give today's local-midnight timestamp, read
 * fresh from the current clock and default zone.
 */
package o

import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import org.joda.time.DateTimeComparator
import org.joda.time.LocalDate

public fun DateTime.isToday(): Boolean {
    val today: DateTime = DateTime.now()!!
    return isSameDay(today, this)
}

public fun isSameDay(first: DateTime, second: DateTime): Boolean {
    // Ignores time of day, so 08:00 and 23:59 on one date compare as 0.
    return DateTimeComparator.getDateOnlyInstance().compare(first, second) == 0
}

public fun startOfTodaySeconds(): Long {
    return LocalDate().toDateTimeAtStartOfDay().millis / 1000
}

public fun startOfTodayMillis(): Long {
    return LocalDate().toDateTimeAtStartOfDay().millis
}

public fun startOfTodayPlus14DaysMillis(): Long {
    return startOfTodayMillis() + TimeUnit.DAYS.toMillis(14L)
}
