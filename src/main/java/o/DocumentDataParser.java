/*
 * Reads one JSON object into a TextDocument, matching each key against a fixed name table and
 * leaving any key that is not present at its default. parse delegates to parseDocumentData so the
 * shared INSTANCE can act as a generic ValueParser. The float argument scales only the two point
 * pairs, not sizes or other floats. Unknown keys have both name and value skipped so the reader
 * stays aligned with the object.
 */
package o;

import android.graphics.PointF;

public class DocumentDataParser implements ValueParser {
    public static final DocumentDataParser INSTANCE = new DocumentDataParser();
    /**
     * Each name's position in this table is the case number selectName returns, so reordering it
     * changes which field a key fills.
     */
    private static final JsonTokenReader.Names NAMES = ((JsonTokenReader.Names) null).of("t", "f", "s", "j", "tr", "lh", "ls", "fc", "sc", "sw", "of", "ps", "sz");

    @Override
    public Object parse(JsonTokenReader reader, float f) throws java.io.IOException {
        return parseDocumentData(reader, f);
    }

    private DocumentDataParser() {
    }

    public TextDocument parseDocumentData(JsonTokenReader reader, float f) throws java.io.IOException {
        // Defaults for absent keys: centered justification, zero sizes and colors, null strings
        // and points, and true for the boolean.
        TextDocument.Justification justification = TextDocument.Justification.CENTER;
        String str = null;
        String str2 = null;
        PointF pointF = null;
        PointF pointF2 = null;
        float f2 = 0.0f;
        float f3 = 0.0f;
        float f4 = 0.0f;
        float f5 = 0.0f;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        boolean z = true;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    str = reader.nextString();
                    break;
                case 1:
                    str2 = reader.nextString();
                    break;
                case 2:
                    f2 = (float) reader.nextDouble();
                    break;
                case 3:
                    int index = reader.nextInt();
                    // An index from 0 up to CENTER's ordinal picks that constant; anything above
                    // it or below zero falls back to CENTER, so -1 gives CENTER.
                    justification = (index > TextDocument.Justification.CENTER.ordinal() || index < 0) ? TextDocument.Justification.CENTER : TextDocument.Justification.values()[index];
                    break;
                case 4:
                    i3 = reader.nextInt();
                    break;
                case 5:
                    f3 = (float) reader.nextDouble();
                    break;
                case 6:
                    f4 = (float) reader.nextDouble();
                    break;
                case 7:
                    i = ColorReader.readColor(reader);
                    break;
                case 8:
                    i2 = ColorReader.readColor(reader);
                    break;
                case 9:
                    f5 = (float) reader.nextDouble();
                    break;
                case 10:
                    z = reader.nextBoolean();
                    break;
                case 11:
                    reader.beginArray();
                    // Both coordinates are multiplied by the scale f; with f = 2 an array [3, 4]
                    // becomes the point (6, 8).
                    pointF = new PointF(((float) reader.nextDouble()) * f, ((float) reader.nextDouble()) * f);
                    reader.endArray();
                    break;
                case 12:
                    reader.beginArray();
                    pointF2 = new PointF(((float) reader.nextDouble()) * f, ((float) reader.nextDouble()) * f);
                    reader.endArray();
                    break;
                default:
                    // Skipping both the name and its value leaves the reader positioned at the
                    // next key.
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // Arguments follow the TextDocument constructor order, not key order; the tr value i3 sits
        // right after justification.
        return new TextDocument(str, str2, f2, justification, i3, f3, f4, i, i2, f5, z, pointF, pointF2);
    }
}
