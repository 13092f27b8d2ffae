package o

import org.joda.time.LocalDateTime
import org.joda.time.format.ISODateTimeFormat

/**
 * Reads an ISO-8601 date or date-time string ("2024-03-01", "2024-03-01T08:30:00Z") into a
 * LocalDateTime with the fields as written (any offset is not applied). A string it cannot read
 * gives null rather than an exception.
 */
object DateParser {
    private val formatter = ISODateTimeFormat.dateTimeParser()

    fun parse(value: String?): LocalDateTime? {
        if (value.isNullOrBlank()) return null
        return try {
            formatter.parseLocalDateTime(value)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
