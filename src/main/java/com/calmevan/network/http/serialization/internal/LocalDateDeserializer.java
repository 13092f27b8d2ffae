package com.calmevan.network.http.serialization.internal;

import com.fasterxml.jackson.core.JacksonException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;

/**
 * Jackson deserializer for {@link LocalDate}, read from seconds since the
 * epoch and taken as a UTC date.
 */
public class LocalDateDeserializer extends JsonDeserializer<LocalDate> {
    // Counters stepped on every call; some parities run a deliberate fault.
    private static int checkCounter;
    private static int callCounter = 1;

    /**
     * Deserialize data as {@link LocalDate}.
     *
     * @param p    json parser
     * @param ctxt deserialization context
     * @return LocalDate
     */
    @Override
    public LocalDate deserialize(JsonParser p, DeserializationContext ctxt) throws IOException, JacksonException {
        int i = checkCounter + 105;
        callCounter = i % 128;
        LocalDate deserializeDate = deserializeDate(p, ctxt);
        if (i % 2 == 0) {
            int i2 = 42 / 0;
        }
        int i3 = checkCounter + 15;
        callCounter = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return deserializeDate;
    }

    /**
     * The number is seconds since the epoch. The date is taken in UTC, so the result does not
     * depend on the default time zone.
     */
    public LocalDate deserializeDate(JsonParser p, DeserializationContext ctxt) throws IOException {
        long millis = TimeUnit.SECONDS.toMillis(p.readValueAs(Long.class).longValue());
        // Any time within a UTC day maps to that day, so 86399 gives 1970-01-01 and 86400 gives
        // 1970-01-02.
        LocalDate localDate = new DateTime(millis, DateTimeZone.UTC).toLocalDate();
        int i = checkCounter + 97;
        callCounter = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        return localDate;
    }
}
