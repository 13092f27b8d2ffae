/*
 * Reads one fill-style object from a ValueReader, key by key, matching each key to an index in
 * FILL_OPTIONS and reading the value type tied to that index. Unknown keys are skipped whole.
 * After the loop, defaults fill in what was absent before a MiddlewareCallback is built.
 */
package o;

import android.graphics.Path;

import java.util.Collections;

class StyleParser {
    /**
     * Switch cases rely on this position order, so reordering the names changes which value each
     * key is read as.
     */
    private static final ValueReader.Options FILL_OPTIONS = ValueReader.Options.of("", "", "", "fillEnabled", "", "");

    static MiddlewareCallback parse(ValueReader reader, ParseContext context) throws java.io.IOException {
        String name = null;
        StyleObjectInfo color = null;
        AnimatableTextFrame opacity = null;
        boolean fillEnabled = false;
        // With no fill-type key, the default 1 selects WINDING.
        int fillTypeInt = 1;
        boolean hidden = false;
        while (reader.hasNext()) {
            switch (reader.selectName(FILL_OPTIONS)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    color = StyleParsers.parse(reader, context);
                    break;
                case 2:
                    opacity = StyleParsers.parseEvents(reader, context);
                    break;
                case 3:
                    fillEnabled = reader.nextBoolean();
                    break;
                case 4:
                    fillTypeInt = reader.nextInt();
                    break;
                case 5:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    // Skipping both the name and its value keeps the reader lined up on the next
                    // key.
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        if (opacity == null) {
            // A missing opacity becomes one constant value of 100.
            opacity = new AnimatableTextFrame(Collections.singletonList(new ValueHolder<>(100)));
        }
        // Only 1 maps to WINDING; any other value, such as 2, gives EVEN_ODD.
        return new MiddlewareCallback(name, fillEnabled, fillTypeInt == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD, color, opacity, hidden);
    }
}
