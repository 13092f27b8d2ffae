package trends

import org.joda.time.DateTime
import javax.inject.Inject

/**
 * The window of whole days that a trend covers: the [days] days that end with the day of [now].
 * Shifting a window back by its own length gives the previous one, with no gap or overlap.
 */
class DateRangeBucketFactory @Inject constructor() {

    fun intervalFor(now: DateTime, days: Int): Bucket {
        val endOfToday = now.withTimeAtStartOfDay().plusDays(1)
        return Bucket(endOfToday.minusDays(days), endOfToday)
    }

    class Bucket(private val start: DateTime, private val end: DateTime) {
        fun intervalStart(): DateTime = start
        fun intervalEnd(): DateTime = end
    }
}
