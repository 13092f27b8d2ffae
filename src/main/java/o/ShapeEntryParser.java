/*
 * Reads the fields of one JSON object into a ShapeEntry, choosing a string, an int, a nested
 * ShapeValue and a boolean by key.
 */
package o;

import java.io.IOException;

class ShapeEntryParser {
    // Field keys, matched by their index in read().
    static JsonTokenReader.NameOptions keys = JsonTokenReader.NameOptions.of("nm", "ind", "ks", "hd");

    static ShapeEntry read(JsonTokenReader reader, ParseContext context) throws IOException {
        String stringValue = null;
        int intValue = 0;
        boolean boolValue = false;
        ShapeValue shape = null;
        // No beginObject or endObject is called here, so the caller opens and closes the enclosing
        // object.
        while (reader.hasNext()) {
            int key = reader.selectName(keys);
            if (key == 0) {
                stringValue = reader.nextString();
            } else if (key == 1) {
                intValue = reader.nextInt();
            } else if (key == 2) {
                shape = ShapeValueParser.parse(reader, context);
            } else if (key != 3) {
                reader.skipValue();
            } else {
                boolValue = reader.nextBoolean();
            }
        }
        return new ShapeEntry(stringValue, intValue, shape, boolValue);
    }
}
