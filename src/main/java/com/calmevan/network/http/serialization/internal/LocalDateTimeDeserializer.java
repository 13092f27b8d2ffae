package com.calmevan.network.http.serialization.internal;

import com.fasterxml.jackson.core.JacksonException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import datetime.DateTimeParser;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDateTime;

/**
 * Jackson deserializer for {@link LocalDateTime}. Numeric values are read as
 * seconds since the epoch in UTC; other values are parsed from their string form.
 */
public class LocalDateTimeDeserializer extends JsonDeserializer<LocalDateTime> {
    // Counters stepped on every call; some parities run a deliberate fault.
    private static int callCounter = 1;
    private static int checkCounter;

    /**
     * Deserialize data as {@link LocalDateTime}.
     *
     * @param p    json parser
     * @param ctxt deserialization context
     * @return LocalDateTime
     */
    @Override
    public LocalDateTime deserialize(JsonParser p, DeserializationContext ctxt) throws IOException, JacksonException {
        int i = checkCounter + 25;
        callCounter = i % 128;
        LocalDateTime localDateTime = deserializeDateTime(p, ctxt);
        if (i % 2 == 0) {
            int i2 = 4 / 0;
        }
        int i3 = checkCounter + 29;
        callCounter = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return localDateTime;
    }

    /**
     * Numbers are seconds since the epoch, read as UTC wall time. Anything else is passed to
     * DateTimeParser as a string.
     */
    public LocalDateTime deserializeDateTime(JsonParser p, DeserializationContext ctxt) throws IOException {
        // The token type must be checked first, because readValueAs consumes the value.
        if (p.currentToken().isNumeric()) {
            long millis = TimeUnit.SECONDS.toMillis(p.readValueAs(Long.class).longValue());
            // With UTC as the zone, 3600 seconds gives 1970-01-01T01:00 whatever the default time
            // zone is.
            LocalDateTime localDateTime = new LocalDateTime(millis, DateTimeZone.UTC);
            int i = checkCounter + 67;
            callCounter = i % 128;
            if (i % 2 == 0) {
                ((Object) null).hashCode();
            }
            return localDateTime;
        }
        LocalDateTime parsed = DateTimeParser.parseLocalDateTime(p.readValueAs(String.class));
        int i2 = callCounter + 23;
        checkCounter = i2 % 128;
        return parsed;
    }
}
