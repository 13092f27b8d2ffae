/*
 * Maps the names of one JSON object to an AchievementEarnedMomentPayload, returning null when "hd"
 * is true.
 */
package o;

import java.io.IOException;

public class PayloadParser {
    private static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "r", "hd");

    static AchievementEarnedMomentPayload parse(JsonReader jsonReader, ParseContext context) throws IOException {
        String text = null;
        boolean skip = false;
        ParsedValue value = null;
        while (jsonReader.hasNext()) {
            // selectName gives the matching index into NAMES, so cases 0, 1 and 2 follow "nm", "r"
            // and "hd". The values of any other name are skipped.
            switch (jsonReader.selectName(NAMES)) {
                case 0:
                    text = jsonReader.nextString();
                    break;
                case 1:
                    value = ValueParser.parse(jsonReader, context, true);
                    break;
                case 2:
                    skip = jsonReader.nextBoolean();
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // The loop consumes every name before this check, so the reader is past the contents even
        // when null is returned. An absent "nm" or "r" leaves text or value null.
        if (skip) {
            return null;
        }
        return new AchievementEarnedMomentPayload(text, value);
    }
}
