package o

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * Formats a date as text, in the device's locale (the date-time picker's [DateFormatter] and the
 * streak widget's dates go through it). It stands nowhere else; its callers call only [format].
 */
class DateTextFormatter @InjectConstructor constructor() {
    fun format(dateTime: DateTime): String = DateTimeFormat.mediumDate().print(dateTime)
}
