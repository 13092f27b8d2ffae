package o;

import com.squareup.moshi.JsonWriter;
import java.io.Closeable;
import java.io.IOException;

/**
 * Moshi's {@link JsonWriter} under the third set of shrunk names that the generated adapters of
 * {@link MissingKotlinParameterException} call. Every call goes straight to the wrapped writer.
 */
public final class getFallbackKeySerializer implements Closeable {
    final JsonWriter writer;

    private getFallbackKeySerializer(JsonWriter writer) {
        this.writer = writer;
    }

    public static getFallbackKeySerializer of(JsonWriter writer) {
        return new getFallbackKeySerializer(writer);
    }

    /** beginObject */
    public getFallbackKeySerializer valueOf() throws IOException {
        writer.beginObject();
        return this;
    }

    /** endObject */
    public getFallbackKeySerializer values() throws IOException {
        writer.endObject();
        return this;
    }

    /** name */
    public getFallbackKeySerializer values(String name) throws IOException {
        writer.name(name);
        return this;
    }

    /** nullValue */
    public getFallbackKeySerializer INotificationSideChannel() throws IOException {
        writer.nullValue();
        return this;
    }

    /** value(String) */
    public getFallbackKeySerializer valueOf(String value) throws IOException {
        writer.value(value);
        return this;
    }

    /** value(Boolean), null written as null */
    public getFallbackKeySerializer values(Boolean value) throws IOException {
        writer.value(value);
        return this;
    }

    /** value(Number), null written as null */
    public getFallbackKeySerializer cancel(Number value) throws IOException {
        writer.value(value);
        return this;
    }

    @Override
    public void close() throws IOException {
        writer.close();
    }
}
