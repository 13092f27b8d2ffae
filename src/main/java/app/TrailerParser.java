/*
 * Reads an entry from a structured field stream. The top-level loop enters only the field matching
 * endTag's "ef" option, treats it as a sequence of groups, and keeps the entry from the last group
 * that produced one.
 */
package app;

import java.io.IOException;

class TrailerParser {
    private static final FieldReader.Options endTag = FieldReader.Options.create("ef");
    private static final FieldReader.Options groupTag = FieldReader.Options.create("ty", "v");

    static ParsedEntry parseMessage(FieldReader reader, ParseContext context) throws IOException {
        ParsedEntry entry = null;
        while (reader.hasNext()) {
            // Any field other than "ef" is skipped whole, name first and then value.
            if (reader.selectField(endTag) != 0) {
                reader.skipName();
                reader.skipValue();
                continue;
            }
            reader.beginMessage();
            while (reader.hasNext()) {
                ParsedEntry parsed = TrailerParser.parseGroup(reader, context);
                // A group that gives no entry leaves the earlier entry in place, so the method
                // returns null only if no group yields one.
                if (parsed == null) continue;
                entry = parsed;
            }
            reader.endMessage();
        }
        return entry;
    }

    // A value is only parsed after a type field that read as zero; any other type resets that.
    private static ParsedEntry parseGroup(FieldReader reader, ParseContext context) throws IOException {
        reader.beginField();
        ParsedEntry entry = null;
        int n = 0;
        while (reader.hasNext()) {
            // Index 0 is "ty" and index 1 is "v", following groupTag. A "ty" must come before "v"
            // within a group, because a "v" read before a qualifying "ty" is skipped; if "v"
            // repeats, the last one is kept.
            switch (reader.selectField(groupTag)) {
                default: {
                    reader.skipName();
                    reader.skipValue();
                    break;
                }
                case 1: {
                    if (n != 0) {
                        entry = new ParsedEntry(ValueParser.parseValue(reader, context));
                        break;
                    }
                    reader.skipValue();
                    break;
                }
                case 0: {
                    n = reader.readEnd() == 0 ? 1 : 0;
                    break;
                }
            }
        }
        reader.endField();
        return entry;
    }
}
