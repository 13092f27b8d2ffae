/*
 * Finds the bounds of the line around a position, with only '\n' counting as a break, and packs
 * start and end into one long through IntPacker; setIconSize separately calls getPreviousLine when
 * SubSequence().hasFeature() is true.
 */
package o;

public final class LineUtils {
    public static final void setIconSize(final setExtendeeBytes setextendeebytes) {
        if (setextendeebytes.SubSequence().hasFeature()) {
            setHorizontalScrollBarTrackCornerElliptical33607228.setIconSize((getAvailableLocales) setextendeebytes, NodeKindMask.ProtoBufTypeBuilder(1)).getPreviousLine();
        }
    }

    public static final int lineStart(CharSequence str, int pos) {
        // Example: in "ab\ncd" with pos 4, index 3 is checked, then index 2 holds '\n', so 3 is
        // returned; pos 0 returns 0 without reading.
        while (pos > 0) {
            if (str.charAt(pos - 1) == '\n') {
                return pos;
            }
            pos--;
        }
        return 0;
    }

    public static final int lineEnd(CharSequence str, int pos) {
        int length = str.length();
        for (int i = pos; i < length; i++) {
            if (str.charAt(i) == '\n') {
                return i;
            }
        }
        return str.length();
    }

    public static final long lineRange(CharSequence str, int pos) {
        return IntPacker.pack(lineStart(str, pos), lineEnd(str, pos));
    }
}
