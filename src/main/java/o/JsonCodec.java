/*
 * Reads and writes values of one type as JSON, with both directions taking the same options
 * object.
 */
package o;

import java.io.IOException;

public interface JsonCodec<T> {
    T read(JsonReader jsonReader, JsonOptions jsonOptions) throws IOException;

    void write(JsonWriter jsonWriter, JsonOptions jsonOptions, T value) throws IOException;
}
