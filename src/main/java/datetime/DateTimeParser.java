package datetime;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;
import org.joda.time.format.ISODateTimeFormat;

/**
 * Parses the ISO-8601 date-time strings that the JSON deserializers meet when a value is not a
 * number of seconds (for example "2024-05-01T10:00:00Z" or "2024-05-01").
 */
public final class DateTimeParser {
    private DateTimeParser() {
    }

    /** Keeps the offset written in the text, so the instant and its zone both survive. */
    public static DateTime parseDateTime(String text) {
        return ISODateTimeFormat.dateTimeParser().withOffsetParsed().parseDateTime(text);
    }

    /** The wall time as written; an offset in the text is read and then dropped. */
    public static LocalDateTime parseLocalDateTime(String text) {
        return ISODateTimeFormat.dateTimeParser().parseLocalDateTime(text);
    }
}
