/*
 * Static helpers for android.graphics.drawable.Drawable. Apart from wrap and unwrap, each forwards
 * to the matching Drawable method. Most of them route through one of three stateless nested
 * classes: one for layout direction, one for auto-mirroring plus alpha, and one for tint, hotspot,
 * theme, color filter and inflation. jumpToCurrentState and clearColorFilter call the Drawable
 * directly. No version checks or wrapping happen, so each result and exception is exactly what the
 * platform method produces.
 */
package o;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class DrawableUtils {

    @Deprecated
    public static void jumpToCurrentState(Drawable drawable) {
        drawable.jumpToCurrentState();
    }

    /**
     * Returns the argument itself rather than a wrapper, so tint calls made on the result act on
     * the original drawable.
     */
    public static Drawable wrap(Drawable drawable) {
        return drawable;
    }

    public static void setAutoMirrored(Drawable drawable, boolean z) {
        AutoMirrorImpl.setAutoMirrored(drawable, z);
    }

    public static boolean isAutoMirrored(Drawable drawable) {
        return AutoMirrorImpl.isAutoMirrored(drawable);
    }

    public static void setHotspot(Drawable drawable, float f, float f2) {
        TintImpl.setHotspot(drawable, f, f2);
    }

    public static void setHotspotBounds(Drawable drawable, int i, int i2, int i3, int i4) {
        TintImpl.setHotspotBounds(drawable, i, i2, i3, i4);
    }

    public static void setTint(Drawable drawable, int i) {
        TintImpl.setTint(drawable, i);
    }

    public static void setTintList(Drawable drawable, ColorStateList colorStateList) {
        TintImpl.setTintList(drawable, colorStateList);
    }

    public static void setTintMode(Drawable drawable, PorterDuff.Mode mode) {
        TintImpl.setTintMode(drawable, mode);
    }

    /**
     * Alpha is read through AutoMirrorImpl rather than TintImpl, so any change to how alpha is
     * obtained belongs there.
     */
    public static int getAlpha(Drawable drawable) {
        return AutoMirrorImpl.getAlpha(drawable);
    }

    public static void applyTheme(Drawable drawable, Resources.Theme theme) {
        TintImpl.applyTheme(drawable, theme);
    }

    public static boolean canApplyTheme(Drawable drawable) {
        return TintImpl.canApplyTheme(drawable);
    }

    public static ColorFilter getColorFilter(Drawable drawable) {
        return TintImpl.getColorFilter(drawable);
    }

    public static void clearColorFilter(Drawable drawable) {
        drawable.clearColorFilter();
    }

    /**
     * XmlPullParserException and IOException from the platform inflate reach the caller unchanged.
     */
    public static void inflate(Drawable drawable, Resources resources, XmlPullParser xmlPullParser, AttributeSet attributeSet, Resources.Theme theme) throws XmlPullParserException, IOException {
        TintImpl.inflate(drawable, resources, xmlPullParser, attributeSet, theme);
    }

    /**
     * Unwraps only one level: a WrappedDrawable yields its inner drawable, and anything else, null
     * included, comes back as is. The cast to T is unchecked, so a wrong T surfaces as
     * ClassCastException where the caller stores the result.
     */
    public static <T extends Drawable> T unwrap(Drawable drawable) {
        if (drawable instanceof androidx.core.graphics.drawable.WrappedDrawable) {
            return (T) ((androidx.core.graphics.drawable.WrappedDrawable) drawable).getWrappedDrawable();
        }
        return (T) drawable;
    }

    public static boolean setLayoutDirection(Drawable drawable, int i) {
        return LayoutDirectionImpl.setLayoutDirection(drawable, i);
    }

    public static int getLayoutDirection(Drawable drawable) {
        return LayoutDirectionImpl.getLayoutDirection(drawable);
    }

    /**
     * Stateless holder whose two methods pass the direction value and the result through
     * untouched.
     */
    static class LayoutDirectionImpl {

        static boolean setLayoutDirection(Drawable drawable, int i) {
            return drawable.setLayoutDirection(i);
        }

        static int getLayoutDirection(Drawable drawable) {
            return drawable.getLayoutDirection();
        }
    }

    static class AutoMirrorImpl {

        static void setAutoMirrored(Drawable drawable, boolean z) {
            drawable.setAutoMirrored(z);
        }

        static boolean isAutoMirrored(Drawable drawable) {
            return drawable.isAutoMirrored();
        }

        static int getAlpha(Drawable drawable) {
            return drawable.getAlpha();
        }
    }

    /**
     * Stateless holder in which each method is a single direct call on the given Drawable with the
     * same arguments.
     */
    static class TintImpl {

        static void setHotspot(Drawable drawable, float f, float f2) {
            drawable.setHotspot(f, f2);
        }

        static void setHotspotBounds(Drawable drawable, int i, int i2, int i3, int i4) {
            drawable.setHotspotBounds(i, i2, i3, i4);
        }

        static void setTint(Drawable drawable, int i) {
            drawable.setTint(i);
        }

        static void setTintList(Drawable drawable, ColorStateList colorStateList) {
            drawable.setTintList(colorStateList);
        }

        static void setTintMode(Drawable drawable, PorterDuff.Mode mode) {
            drawable.setTintMode(mode);
        }

        static void applyTheme(Drawable drawable, Resources.Theme theme) {
            drawable.applyTheme(theme);
        }

        static boolean canApplyTheme(Drawable drawable) {
            return drawable.canApplyTheme();
        }

        static ColorFilter getColorFilter(Drawable drawable) {
            return drawable.getColorFilter();
        }

        static void inflate(Drawable drawable, Resources resources, XmlPullParser xmlPullParser, AttributeSet attributeSet, Resources.Theme theme) throws XmlPullParserException, IOException {
            drawable.inflate(resources, xmlPullParser, attributeSet, theme);
        }
    }
}
