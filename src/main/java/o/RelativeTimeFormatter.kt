/*
 * Describes how old a timestamp is compared with the current time. The largest nonzero field of
 * the standard period between the two times picks either a plural phrase for recent times or a
 * formatted date for older ones.
 */
package o

import app.ResourceProvider as PluralStrings
import org.joda.time.DateTime
import org.joda.time.Period
import org.joda.time.PeriodType

class RelativeTimeFormatter @InjectedConstructor constructor(private val resources: PluralStrings, private val dateFormatter: DateFormatter) {

    fun formatRelative(publishedAt: DateTime, current: DateTime): String {
        // A future timestamp is shown as zero seconds.
        if (publishedAt > current) {
            return resources.getQuantityString(R.plurals.feed_time_stamp_second, 0, 0)
        }

        // The standard type keeps weeks apart from days, so 10 days gives weeks=1 and days=3,
        // which takes the full-date branch.
        val period = Period(publishedAt, current, PeriodType.standard())
        return if (period.years > 0) {
            dateFormatter.formatDate(publishedAt)
        } else if (period.months > 0 || period.weeks > 0) {
            dateFormatter.formatFullDate(publishedAt)
        } else if (period.days > 0) {
            resources.getQuantityString(R.plurals.feed_time_stamp_day, period.days, period.days)
        } else if (period.hours > 0) {
            resources.getQuantityString(R.plurals.feed_time_stamp_hour, period.hours, period.hours)
        } else if (period.minutes > 0) {
            resources.getQuantityString(R.plurals.feed_time_stamp_minute, period.minutes, period.minutes)
        } else if (period.seconds > 0) {
            resources.getQuantityString(R.plurals.feed_time_stamp_second, period.seconds, period.seconds)
        } else {
            // Gaps under one second, including equal times, reach this date branch.
            dateFormatter.formatDate(publishedAt)
        }
    }
}
