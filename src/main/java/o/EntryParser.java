/*
 * Reads the fields of one object from a TokenReader into a ParseResult. "nm" supplies a string,
 * "hd" a boolean and "it" an array of entries, and any other name has its value skipped. The
 * reader must already be inside the object, because this code neither opens nor closes it.
 */
package o;

import java.util.ArrayList;

class EntryParser {

    private static final TokenReader.Options OPTIONS = TokenReader.Options.of("nm", "hd", "it");

    static ParseResult parse(TokenReader reader, Resource resource) throws java.io.IOException {
        ArrayList arrayList = new ArrayList();
        String str = null;
        boolean z = false;
        while (reader.hasNext()) {
            // selectName gives the matched index into OPTIONS: 0, 1 or 2 in the order the names
            // are listed. Any other result falls through to skipValue.
            int selectName = reader.selectName(OPTIONS);
            if (selectName == 0) {
                str = reader.nextString();
            } else if (selectName == 1) {
                z = reader.nextBoolean();
            } else if (selectName != 2) {
                reader.skipValue();
            } else {
                reader.beginArray();
                while (reader.hasNext()) {
                    Entry entry = EntryReader.read(reader, resource);
                    // Entries that EntryReader returns as null are dropped rather than stored.
                    if (entry != null) {
                        arrayList.add(entry);
                    }
                }
                reader.endArray();
            }
        }
        // Names absent from the input leave a null string, false and an empty list.
        return new ParseResult(str, arrayList, z);
    }
}
