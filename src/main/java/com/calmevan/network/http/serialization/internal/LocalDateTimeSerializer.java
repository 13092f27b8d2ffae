package com.calmevan.network.http.serialization.internal;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTimeZone;
import org.joda.time.IllegalInstantException;
import org.joda.time.LocalDateTime;

/**
 * Jackson serializer for {@link LocalDateTime}, written as seconds since the epoch.
 */
public class LocalDateTimeSerializer extends JsonSerializer {
    // Counters stepped on every call; some parities run a deliberate fault.
    private static int checkCounter;
    private static int callCounter = 1;

    /**
     * Serialize data represented as {@link LocalDateTime}.
     *
     * @param value       LocalDateTime to serialize
     * @param gen         json generator
     * @param serializers serialization context
     */
    @Override
    public void serialize(Object value, JsonGenerator gen, SerializerProvider serializers)
            throws IOException
    {
        int i = checkCounter + 3;
        callCounter = i % 128;
        boolean z = i % 2 == 0;
        serialize((LocalDateTime) value, gen, serializers);
        if (z) {
            ((Object) null).hashCode();
        }
        int i2 = checkCounter + 99;
        callCounter = i2 % 128;
    }

    /**
     * Writes whole seconds since the epoch for the local date and time.
     */
    public void serialize(LocalDateTime value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
        int i = callCounter + 51;
        checkCounter = i % 128;
        // toDateTime() with no argument reads the local time in the default time zone, not in UTC
        // as the numeric path of LocalDateTimeDeserializer does. In another zone the seconds
        // differ by that zone's offset.
        long millis;
        try {
            millis = value.toDateTime().getMillis();
        } catch (IllegalInstantException e) {
            // A time in a daylight-saving gap has no instant in the default zone: it is read as
            // after the gap, so 02:30 in a gap from 02:00 to 03:00 is written as 03:30.
            millis = DateTimeZone.getDefault().convertLocalToUTC(value.toDateTime(DateTimeZone.UTC).getMillis(), false);
        }
        // Truncates toward zero, so any sub-second part is dropped.
        gen.writeNumber(TimeUnit.MILLISECONDS.toSeconds(millis));
        int i2 = checkCounter + 75;
        callCounter = i2 % 128;
        if (!(i2 % 2 == 0)) {
            return;
        }
        int length = ((Object[]) null).length;
    }
}
