/*
 * Reads attribute values from a TypedArray while checking whether the XML element actually
 * declares each attribute. The parser-based getters first look up the attribute in the android
 * namespace on the XmlPullParser. When it is absent they return the caller's default or null
 * without reading the array. The fallback getters instead try a primary index and use a second
 * index when the first gives nothing. resolveAttribute chooses between two attribute ids depending
 * on whether the current theme resolves the first one.
 */
package app;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;

public class TypedArrayHelper {
    public static boolean hasAttribute(XmlPullParser parser, String name) {
        // Only attributes in the android resource namespace are seen; an attribute with the same
        // name in another namespace counts as absent.
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null;
    }

    public static float getFloatAttribute(TypedArray array, XmlPullParser parser, String name, int index, float def) {
        // def is used twice: when the element does not declare the attribute, and by getFloat when
        // the declared value cannot be read.
        return !hasAttribute(parser, name) ? def : array.getFloat(index, def);
    }

    public static boolean getBooleanAttribute(TypedArray array, XmlPullParser parser, String name, int index, boolean def) {
        return !hasAttribute(parser, name) ? def : array.getBoolean(index, def);
    }

    public static int getIntAttribute(TypedArray array, XmlPullParser parser, String name, int index, int def) {
        return !hasAttribute(parser, name) ? def : array.getInt(index, def);
    }

    public static int getColorAttribute(TypedArray array, XmlPullParser parser, String name, int index, int def) {
        return !hasAttribute(parser, name) ? def : array.getColor(index, def);
    }

    /**
     * An absent attribute yields a color reference built from def. Otherwise an inline color is
     * used directly, and anything else is looked up as a resource with the theme applied.
     */
    public static DrawableRef getThemedAttribute(TypedArray array, XmlPullParser parser, Resources.Theme theme, String name, int index, int def) {
        if (!hasAttribute(parser, name)) {
            return DrawableRef.fromColor(def);
        } else {
            TypedValue value = new TypedValue();
            array.getValue(index, value);
            // Types 28..31 are inline color values
            if (value.type >= 28 && value.type <= 31) {
                return DrawableRef.fromColor(value.data);
            }
            // A missing resource id is passed as 0.
            DrawableRef resolved = DrawableRef.fromResource(array.getResources(), array.getResourceId(index, 0), theme);
            // If the resource lookup returns null, the result falls back to the def color just as
            // if the attribute were absent.
            return resolved != null ? resolved : DrawableRef.fromColor(def);
        }
    }

    /**
     * Returns null when the attribute is not declared, a single-color list for an inline color,
     * and otherwise a list inflated from the referenced resource with the theme applied.
     */
    public static ColorStateList getColorStateListAttribute(TypedArray array, XmlPullParser parser, Resources.Theme theme, String name, int index) {
        if (!hasAttribute(parser, name)) {
            return null;
        } else {
            TypedValue value = new TypedValue();
            array.getValue(index, value);
            // Type 2 is an unresolved theme attribute reference
            if (value.type == 2)
                throw new UnsupportedOperationException("Failed to resolve attribute at index " + index + ": " + value);
            else
                return value.type >= 28 && value.type <= 31 ? toColorStateList(value)
                        : ColorStateListResolver.inflate(array.getResources(), array.getResourceId(index, 0), theme);
        }
    }

    private static ColorStateList toColorStateList(TypedValue value) {
        return ColorStateList.valueOf(value.data);
    }

    public static int getResourceIdAttribute(TypedArray array, XmlPullParser parser, String name, int index, int def) {
        return !hasAttribute(parser, name) ? def : array.getResourceId(index, def);
    }

    public static String getStringAttribute(TypedArray array, XmlPullParser parser, String name, int index) {
        return !hasAttribute(parser, name) ? null : array.getString(index);
    }

    public static TypedValue peekAttributeValue(TypedArray array, XmlPullParser parser, String name, int index) {
        return !hasAttribute(parser, name) ? null : array.peekValue(index);
    }

    public static TypedArray obtainAttributes(Resources res, Resources.Theme theme, AttributeSet set, int[] attrs) {
        // With no theme, values are read without theme resolution. With a theme, no default style
        // attribute or resource is applied. The caller owns the returned TypedArray and should
        // recycle it.
        return theme == null ? res.obtainAttributes(set, attrs) : theme.obtainStyledAttributes(set, attrs, 0, 0);
    }

    public static boolean getBooleanFallback(TypedArray array, int index, int fallbackIndex, boolean def) {
        // The fallback read is evaluated first and becomes the default for the primary read. For
        // example, if index is unset and fallbackIndex holds true, the result is true; if neither
        // is set, the result is def.
        return array.getBoolean(index, array.getBoolean(fallbackIndex, def));
    }

    public static Drawable getDrawableFallback(TypedArray array, int index, int fallbackIndex) {
        Drawable drawable = array.getDrawable(index);
        // A null from the primary index defers to the fallback index, which may itself give null.
        return drawable == null ? array.getDrawable(fallbackIndex) : drawable;
    }

    public static int getIntFallback(TypedArray array, int index, int fallbackIndex, int def) {
        return array.getInt(index, array.getInt(fallbackIndex, def));
    }

    public static int getResourceIdFallback(TypedArray array, int index, int fallbackIndex, int def) {
        return array.getResourceId(index, array.getResourceId(fallbackIndex, def));
    }

    public static String getStringFallback(TypedArray array, int index, int fallbackIndex) {
        String string = array.getString(index);
        return string == null ? array.getString(fallbackIndex) : string;
    }

    public static CharSequence getTextFallback(TypedArray array, int index, int fallbackIndex) {
        CharSequence text = array.getText(index);
        return text == null ? array.getText(fallbackIndex) : text;
    }

    public static CharSequence[] getTextArrayFallback(TypedArray array, int index, int fallbackIndex) {
        CharSequence[] textArray = array.getTextArray(index);
        return textArray == null ? array.getTextArray(fallbackIndex) : textArray;
    }

    /**
     * Returns one of the two attribute ids passed in, not a resolved resource.
     */
    public static int resolveAttribute(Context context, int firstAttr, int secondAttr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(firstAttr, value, true);
        // A non-zero resourceId means the theme maps firstAttr to a resource. An undefined
        // attribute, or one holding a plain inline value, leaves it 0 and selects secondAttr.
        return value.resourceId != 0 ? firstAttr : secondAttr;
    }
}
