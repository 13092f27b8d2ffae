/*
 * Reads one JSON value from the reader and wraps the parsed frame, together with the given
 * context, in a ParsedValue.
 */
package o;

import java.io.IOException;

class SwipeFlusher {
    static ParsedValue flush(JsonStreamReader reader, ParseContext context) throws IOException {
        boolean startsWithObject = false;
        // The next token is only peeked, not consumed; the flag tells FrameParser whether the
        // value opens as an object.
        if (reader.peek() == JsonStreamReader.Token.BEGIN_OBJECT) {
            startsWithObject = true;
        }
        ValueFrame velocity = FrameParser.parse(reader, context, ParseOptions.current(), ValueParser.INSTANCE, startsWithObject, false);
        return new ParsedValue(context, velocity);
    }
}
