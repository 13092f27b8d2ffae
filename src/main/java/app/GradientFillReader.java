/*
 * Reads one gradient-fill JSON object into a GradientFillModel. parse matches each key against
 * nameTag and dispatches on its index to read a name, a nested "g" object, an int value, a
 * gradient kind, two points, a fill rule and a boolean. Nested values are delegated to
 * ValueParsers along with the shared ParseContext. Keys that match nothing are skipped in full.
 */
package app;

import android.graphics.Path;

import java.io.IOException;
import java.util.Collections;

class GradientFillReader {
    /**
     * selectName returns the position of the matched key, so the order here fixes the switch
     * cases. "nm" is case 0 and so on up to "hd" as case 7, and reordering this list would remap
     * every case.
     */
    private static final JsonStreamReader.KeyOptions nameTag = JsonStreamReader.KeyOptions.of("nm", "g", "o", "t", "s", "e", "r", "hd");
    /**
     * Matched only inside the "g" object: "p" is index 0 and "k" is index 1.
     */
    private static final JsonStreamReader.KeyOptions valueTag = JsonStreamReader.KeyOptions.of("p", "k");

    GradientFillReader() {
    }

    // Reads one gradient fill object; unknown keys are skipped.
    static GradientFillModel parse(JsonStreamReader reader, ParseContext context) throws IOException {
        // Defaults apply when a key is absent. The fill rule stays WINDING, while the kind,
        // colour, name and both points stay null.
        Path.FillType fillType = Path.FillType.WINDING;
        GradientKind gradientKind = null;
        GradientColorValue colorValue = null;
        String str = null;
        PointValue firstPoint = null;
        PointValue secondPoint = null;
        AnimatedIntValue intValue = null;
        boolean flag = false;
        while (reader.hasNext()) {
            switch (reader.selectName(nameTag)) {
                case 0:
                    str = reader.nextString();
                    break;
                case 1:
                    reader.beginObject();
                    // Starts at -1 and changes only when "p" is read. If "k" comes before "p" in
                    // the object, parseGradientColor receives -1, so key order inside "g" affects
                    // the result.
                    int i = -1;
                    while (reader.hasNext()) {
                        int keyIndex = reader.selectName(valueTag);
                        if (keyIndex != 0) {
                            if (keyIndex != 1) {
                                // Both the unmatched name and its value must be consumed to keep
                                // the reader positioned on the next key.
                                reader.skipName();
                                reader.skipValue();
                            } else {
                                colorValue = ValueParsers.parseGradientColor(reader, context, i);
                            }
                        } else {
                            i = reader.nextInt();
                        }
                    }
                    // Closes the "g" object so the outer loop resumes at the next key of the fill.
                    reader.endObject();
                    break;
                case 2:
                    intValue = ValueParsers.parseIntValue(reader, context);
                    break;
                case 3:
                    // Only 1 selects LINEAR; any other int, such as 0 or 2, gives RADIAL.
                    gradientKind = reader.nextInt() == 1 ? GradientKind.LINEAR : GradientKind.RADIAL;
                    break;
                case 4:
                    firstPoint = ValueParsers.parsePoint(reader, context);
                    break;
                case 5:
                    secondPoint = ValueParsers.parsePoint(reader, context);
                    break;
                case 6:
                    // Only 1 selects WINDING; any other int gives EVEN_ODD.
                    fillType = reader.nextInt() == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD;
                    break;
                case 7:
                    flag = reader.nextBoolean();
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        // A missing "o" is replaced by a constant AnimatedIntValue with one keyframe of 100. flag
        // stays false when "hd" is absent, and the two nulls are always passed in those positions.
        return new GradientFillModel(str, gradientKind, fillType, colorValue, intValue == null ? new AnimatedIntValue(Collections.singletonList(new ValueKeyframe<>(100))) : intValue, firstPoint, secondPoint, null, null, flag);
    }
}
