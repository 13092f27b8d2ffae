/*
 * Applies default arguments for two paint overloads: each set bit in mask marks a parameter the
 * caller left out, which is replaced by its default before the call is forwarded to target.paint.
 * A non-null superMarker is rejected with UnsupportedOperationException.
 */
package o;

public final class PaintDefaults {
    /**
     * Bit 2 resets color to unspecified, bits 4, 8 and 16 null shadow, decoration and style, and
     * bit 32 resets mode; canvas is never defaulted. For example, mask 6 replaces color and
     * shadow.
     */
    public static void paint(PaintTarget target, PaintCanvas canvas, long color, PaintShadow shadow, PaintDecoration decoration, PaintStyle style, int mode, int mask, Object superMarker) {
        if (superMarker == null) {
            if ((mask & 2) != 0) {
                color = PaintColors.Companion.unspecified();
            }
            if ((mask & 4) != 0) {
                shadow = null;
            }
            if ((mask & 8) != 0) {
                decoration = null;
            }
            if ((mask & 16) != 0) {
                style = null;
            }
            if ((mask & 32) != 0) {
                mode = PaintModes.Companion.defaultMode();
            }
            target.paint(canvas, color, shadow, decoration, style, mode);
            return;
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: paint-LG529CI");
    }

    /**
     * Here the bits sit one place higher because of fill: bit 4 sets f to NaN, and bits 8 through
     * 64 cover shadow through mode.
     */
    public static void paint(PaintTarget target, PaintCanvas canvas, SerializationException fill, float f, PaintShadow shadow, PaintDecoration decoration, PaintStyle style, int mode, int mask, Object superMarker) {
        if (superMarker == null) {
            if ((mask & 4) != 0) {
                f = Float.NaN;
            }
            if ((mask & 8) != 0) {
                shadow = null;
            }
            if ((mask & 16) != 0) {
                decoration = null;
            }
            if ((mask & 32) != 0) {
                style = null;
            }
            if ((mask & 64) != 0) {
                mode = PaintModes.Companion.defaultMode();
            }
            target.paint(canvas, fill, f, shadow, decoration, style, mode);
            return;
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: paint-hn5TExg");
    }
}
