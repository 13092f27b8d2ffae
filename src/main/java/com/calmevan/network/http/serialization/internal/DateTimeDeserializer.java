package com.calmevan.network.http.serialization.internal;

import com.fasterxml.jackson.core.JacksonException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import datetime.DateTimeParser;

import org.joda.time.DateTime;

/**
 * Jackson deserializer for {@link DateTime}. Numeric values are read as
 * seconds since the epoch; other values are parsed from their string form.
 */
public class DateTimeDeserializer extends JsonDeserializer<DateTime> {
    // Counters stepped on every call; some parities run a deliberate fault.
    private static int checkCounter;
    private static int callCounter = 1;

    /**
     * Deserialize data as {@link DateTime}.
     *
     * @param p    json parser
     * @param ctxt deserialization context
     * @return datetime
     */
    @Override
    public DateTime deserialize(JsonParser p, DeserializationContext ctxt) throws IOException, JacksonException {
        int i = callCounter + 29;
        checkCounter = i % 128;
        DateTime deserializeDateTime = deserializeDateTime(p, ctxt);
        int i2 = callCounter + 65;
        checkCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return deserializeDateTime;
    }

    /**
     * Reads either whole seconds since the epoch or a string that is passed to DateTimeParser. The
     * token is checked before anything is read from it.
     */
    public DateTime deserializeDateTime(JsonParser p, DeserializationContext ctxt) throws IOException {
        int i = callCounter + 31;
        checkCounter = i % 128;
        boolean numeric = p.currentToken().isNumeric();
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        if (!numeric) {
            return DateTimeParser.parseDateTime(p.readValueAs(String.class));
        }
        // Seconds are widened to milliseconds, so 1700000000 becomes 1700000000000. TimeUnit
        // saturates at Long.MAX_VALUE or Long.MIN_VALUE rather than wrapping.
        long millis = TimeUnit.SECONDS.toMillis(p.readValueAs(Long.class).longValue());
        // The one-argument constructor uses the default time zone, but the instant it holds is the
        // same in any zone.
        DateTime dateTime = new DateTime(millis);
        int i2 = checkCounter + 45;
        callCounter = i2 % 128;
        return dateTime;
    }
}
