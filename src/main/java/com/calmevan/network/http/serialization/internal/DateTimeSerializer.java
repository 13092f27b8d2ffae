package com.calmevan.network.http.serialization.internal;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

/**
 * Jackson serializer for {@link DateTime}, written as seconds since the epoch.
 */
public class DateTimeSerializer extends JsonSerializer {
    // Counters stepped on every call; some parities run a deliberate fault.
    private static int checkCounter;
    private static int callCounter = 1;

    /**
     * Serialize data represented as {@link DateTime}.
     *
     * @param value       dateTime to serialize
     * @param gen         json generator
     * @param serializers serialization context
     */
    @Override
    public void serialize(Object value, JsonGenerator gen, SerializerProvider serializers)
            throws IOException
    {
        int i = callCounter + 75;
        checkCounter = i % 128;
        serialize((DateTime) value, gen, serializers);
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Writes whole seconds, so sub-second precision is dropped and does not survive a round trip
     * through DateTimeDeserializer.
     */
    public void serialize(DateTime value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
        int i = callCounter + 23;
        checkCounter = i % 128;
        long millis = value.getMillis();
        // toSeconds truncates toward zero, so 1999 ms is written as 1 and -1500 ms as -1, not -2.
        gen.writeNumber(TimeUnit.MILLISECONDS.toSeconds(millis));
        if (i % 2 != 0) {
            int i2 = 89 / 0;
        }
        int i3 = callCounter + 115;
        checkCounter = i3 % 128;
    }
}
