package com.calmevan.network.http.serialization.internal;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

import org.joda.time.Duration;

/**
 * Jackson serializer for {@link Duration}, written as a number of seconds.
 */
public class DurationSerializer extends JsonSerializer {
    // Counters stepped on every call; some parities run a deliberate fault.
    private static int checkCounter;
    private static int callCounter = 1;

    /**
     * Serialize data represented as {@link Duration}.
     *
     * @param value       duration to serialize
     * @param gen         json generator
     * @param serializers serialization context
     */
    @Override
    public void serialize(Object value, JsonGenerator gen, SerializerProvider serializers)
            throws IOException
    {
        int i = callCounter + 123;
        checkCounter = i % 128;
        serialize((Duration) value, gen, serializers);
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        int i2 = callCounter + 125;
        checkCounter = i2 % 128;
    }

    /**
     * Output is whole seconds, the same unit DurationDeserializer reads back.
     */
    public void serialize(Duration value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
        int i = checkCounter + 81;
        callCounter = i % 128;
        // getStandardSeconds divides milliseconds by 1000 and truncates, so 2500 ms is written as
        // 2 and any fraction of a second is lost.
        gen.writeNumber(value.getStandardSeconds());
        int i2 = callCounter + 117;
        checkCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 41 / 0;
        }
    }
}
