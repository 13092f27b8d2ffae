/*
 * Reads a nested message from a ProtoReader into a ParsedResult. The outer level matches only the
 * field "a". The inner region fills two FieldInfo slots and two ElementInfo slots from four named
 * fields. Each level is bracketed by begin and end. Any unmatched field is skipped and the reader
 * advanced past it, so the loop keeps going to the end. If "a" never appears, the result is a
 * ParsedResult whose four parts are all null.
 */
package o;

import java.io.IOException;

public class MessageDecoder {
    private static final ProtoReader.Tag TAG_A = ProtoReader.Tag.fieldTag("a");
    private static final ProtoReader.Tag TAG_B = ProtoReader.Tag.fieldTag("fc", "sc", "sw", "t");

    public static ParsedResult decode(ProtoReader reader, ReadContext ctx) throws IOException {
        reader.begin();
        ParsedResult result = null;
        // When "a" occurs more than once, each region is decoded in full, but only the last one is
        // kept.
        while (reader.hasNext()) {
            switch (reader.readTag(TAG_A)) {
                case 0:
                    result = decodeRegion(reader, ctx);
                    break;
                default:
                    reader.skipField();
                    reader.advance();
                    break;
            }
        }
        reader.end();
        return result != null ? result : new ParsedResult(null, null, null, null);
    }

    private static ParsedResult decodeRegion(ProtoReader reader, ReadContext ctx) throws IOException {
        reader.begin();
        FieldInfo infoA = null;
        FieldInfo infoB = null;
        ElementInfo beforeA = null;
        ElementInfo beforeB = null;
        while (reader.hasNext()) {
            // The case numbers 0 to 3 line up with the order of the names given to TAG_B. A
            // repeated field overwrites its slot, so the last occurrence wins, and fields that
            // never appear stay null.
            switch (reader.readTag(TAG_B)) {
                case 0:
                    infoA = FieldReaders.readInfo(reader, ctx);
                    break;
                case 1:
                    infoB = FieldReaders.readInfo(reader, ctx);
                    break;
                case 2:
                    beforeA = FieldReaders.readElement(reader, ctx);
                    break;
                case 3:
                    beforeB = FieldReaders.readElement(reader, ctx);
                    break;
                default:
                    reader.skipField();
                    reader.advance();
                    break;
            }
        }
        reader.end();
        return new ParsedResult(infoA, infoB, beforeA, beforeB);
    }
}
