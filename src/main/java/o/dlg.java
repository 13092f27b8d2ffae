package o;

import com.squareup.moshi.JsonReader;
import java.io.IOException;
import se.ansman.kotshi.KotshiUtils;

/**
 * Kotshi's helpers for the generated JSON adapters, under the short names those adapters call
 * them by: {@code a} adds a missing property to the error message (starting it when the builder
 * is null), {@code c} reads a float.
 */
public final class dlg {
    private dlg() {
    }

    public static StringBuilder a(StringBuilder errors, String propertyName, String jsonName) {
        return KotshiUtils.appendNullableError(errors, propertyName, jsonName);
    }

    public static float c(JsonReader reader) throws IOException {
        return KotshiUtils.nextFloat(reader);
    }
}
