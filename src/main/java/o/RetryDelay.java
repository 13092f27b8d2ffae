/*
 * Reads a retry wait from a JSON response body and wraps it in a RetryDelay. parse walks the
 * top-level object field by field, skipping values it does not need, and returns as soon as
 * nextRequestWaitMillis is read; the reader is closed on every exit path.
 */
package o;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Reader;

public abstract class RetryDelay {

    static RetryDelay of(final long delayMillis) {
        return new FixedRetryDelay(delayMillis);
    }

    public static RetryDelay parse(Reader responseBodyJson) throws IOException {
        JsonReader jsonReader = new JsonReader(responseBodyJson);
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                if (name.equals("nextRequestWaitMillis")) {
                    // The value may arrive quoted or as a number: "5000" and 5000 both give a
                    // delay of 5000 ms.
                    if (jsonReader.peek() == JsonToken.STRING) {
                        return RetryDelay.of(Long.parseLong(jsonReader.nextString()));
                    } else {
                        return RetryDelay.of(jsonReader.nextLong());
                    }
                } else {
                    jsonReader.skipValue();
                }
            }
            // Reached only when the object ends without the field.
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            jsonReader.close();
        }
    }

    public abstract long delayMillis();
}
