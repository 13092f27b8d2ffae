/*
 * Reads one JSON number, multiplies it by a factor and returns it rounded to an Integer; parse
 * simply delegates to scaledRound on the shared INSTANCE.
 */
package app;

import java.io.IOException;

public class ChildViewScaler implements ScaledValueParser {
    public static final ChildViewScaler INSTANCE = new ChildViewScaler();

    @Override
    public Object parse(JsonTokenReader jsonReader, float f) throws IOException {
        return scaledRound(jsonReader, f);
    }

    private ChildViewScaler() {
    }

    public Integer scaledRound(JsonTokenReader jsonReader, float f) throws IOException {
        // Math.round rounds halves up: 2.4 with factor 1.5 is 3.6 and returns 4, and 1.0 with
        // factor 0.5 is 0.5 and returns 1.
        return Integer.valueOf(Math.round(JsonValueReader.readNumber(jsonReader) * f));
    }
}
