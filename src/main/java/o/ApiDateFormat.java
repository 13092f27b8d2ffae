package o;

import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

/** The format of the Raltabex-Client-Date header: the client's time in ISO 8601 with its offset. */
public final class ApiDateFormat {
    public static final DateTimeFormatter INotificationSideChannel = ISODateTimeFormat.dateTime();

    private ApiDateFormat() {
    }
}
