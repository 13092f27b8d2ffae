package com.calmevan.network.http.serialization.internal;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;

/**
 * Jackson serializer for {@link LocalDate}, written as the seconds since the
 * epoch at the start of that day in UTC.
 */
public class LocalDateSerializer extends JsonSerializer {
    // Counters stepped on every call; some parities run a deliberate fault.
    private static int callCounter = 1;
    private static int checkCounter;

    /**
     * Serialize data represented as {@link LocalDate}.
     *
     * @param value       LocalDate to serialize
     * @param gen         json generator
     * @param serializers serialization context
     */
    @Override
    public void serialize(Object value, JsonGenerator gen, SerializerProvider serializers)
            throws IOException
    {
        int i = checkCounter + 85;
        callCounter = i % 128;
        boolean z = i % 2 == 0;
        serialize((LocalDate) value, gen, serializers);
        if (z) {
            int length = ((Object[]) null).length;
        }
        int i2 = callCounter + 25;
        checkCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        int i3 = 63 / 0;
    }

    /**
     * Writes midnight UTC of the date, the inverse of LocalDateDeserializer, so a date round-trips
     * unchanged.
     */
    public void serialize(LocalDate value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
        int i = checkCounter + 17;
        callCounter = i % 128;
        // UTC has no daylight-saving gaps, so midnight always exists; 1970-01-02 becomes 86400000
        // ms.
        long millis = value.toDateTimeAtStartOfDay(DateTimeZone.UTC).getMillis();
        // The milliseconds are whole days here, so dividing by 1000 loses nothing: 86400000 ms is
        // written as 86400.
        gen.writeNumber(TimeUnit.MILLISECONDS.toSeconds(millis));
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }
}
