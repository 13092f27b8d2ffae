package schedule

import org.joda.time.DateTime
import javax.inject.Inject

/** Writes a scheduled class's start for its join link (ScheduledClassLinkBuilder): the time in ISO 8601. */
class StartTimeFormatter @Inject constructor() {
    fun format(time: DateTime): String = time.toString()
}
