/*
 * Builds resource font entries, filling omitted weight, style and loading arguments with their
 * companion defaults.
 */
package o;

public final class FontEntryFactory {
    /**
     * Bits of i4 pick which arguments are replaced: 2 for weight, 4 for style, 8 for loading. Bit
     * 1 and obj are never read, so i is always used; mask 6 replaces weight and style.
     */
    public static FontEntry create$default(int i, FontWeightSpec fontWeight, int i2, int i3, int i4, Object obj) {
        if ((i4 & 2) != 0) {
            fontWeight = FontWeightSpec.Companion.getDefault();
        }
        if ((i4 & 4) != 0) {
            i2 = FontStyleSpec.Companion.getDefault();
        }
        if ((i4 & 8) != 0) {
            i3 = FontLoadingSpec.Companion.getDefault();
        }
        return create(i, fontWeight, i2, i3);
    }

    public static final FontEntry create(int i, FontWeightSpec fontWeight, int i2, int i3) {
        return (FontEntry) new ResourceFontEntry(i, fontWeight, i2, new FontVariations.Settings(), i3, null);
    }
}
