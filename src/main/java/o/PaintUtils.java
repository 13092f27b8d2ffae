/*
 * Applies blend modes to Android Paint objects across API levels and checks whether a paint can
 * draw a string. setBlendMode picks a path from Build.VERSION.SDK_INT: the platform BlendMode path
 * on API 29 and above, or a PorterDuff transfer mode below that. In both cases it converts the ya
 * value through helpers on PolylineAnnotationManagercreateLayer1. The nested helper classes hold
 * the direct Paint calls.
 */
package o;

import android.graphics.BlendMode;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Build;

public final class PaintUtils {
    /**
     * Each thread sees its own value, and get returns null until that thread calls set.
     */
    private static final ThreadLocal<longs<Rect, Rect>> tempRects = new ThreadLocal<>();

    /**
     * Reached only from the API 29 branch of setBlendMode. mode must be a BlendMode or null, or
     * the cast throws ClassCastException.
     */
    static class BlendModeHelper {
        static void setBlendMode(Paint paint, Object mode) {
            paint.setBlendMode((BlendMode) mode);
        }
    }

    static class GlyphHelper {
        static boolean hasGlyph(Paint paint, String text) {
            return paint.hasGlyph(text);
        }
    }

    // Uses the platform blend mode on API 29+, otherwise a PorterDuff transfer mode;
    // returns false when the mode has no PorterDuff equivalent.
    public static boolean setBlendMode(Paint paint, ya blendMode) {
        PorterDuffXfermode porterDuffXfermode;
        int i = Build.VERSION.SDK_INT;
        boolean applied = true;
        if (i >= 29) {
            // A null blendMode passes null, which clears any blend mode set on the paint.
            BlendModeHelper.setBlendMode(paint, blendMode != null ? PolylineAnnotationManagercreateLayer1.setIconSize.findIgnoreUnknownProperties(blendMode) : null);
        } else {
            if (blendMode != null) {
                PorterDuff.Mode mode = PolylineAnnotationManagercreateLayer1.Sf_(blendMode);
                if (mode != null) {
                    porterDuffXfermode = new PorterDuffXfermode(mode);
                } else {
                    porterDuffXfermode = null;
                }
                paint.setXfermode(porterDuffXfermode);
                if (mode == null) {
                    applied = false;
                }
                return applied;
            }
            // On older APIs a null blendMode clears any transfer mode and still counts as success.
            paint.setXfermode(null);
        }
        return true;
    }

    public static boolean hasGlyph(Paint paint, String text) {
        return GlyphHelper.hasGlyph(paint, text);
    }
}
