/*
 * Static helpers that read a styled attribute and prefer resources loaded through CompatResources
 * over the TypedArray's own decoding, plus font-scale checks against the current configuration.
 * Each getter first checks that the attribute holds a non-zero resource reference and otherwise
 * falls back to the TypedArray.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public class AttributeResolver {

    /**
     * Falls back to typedArray.getColorStateList when the attribute is absent, holds a literal
     * value (resource id 0), or CompatResources finds nothing for the id.
     */
    public static ColorStateList getColorStateList(Context context, TypedArray typedArray, int i) {
        int resourceId;
        ColorStateList colorStateList;
        return (!typedArray.hasValue(i) || (resourceId = typedArray.getResourceId(i, 0)) == 0 || (colorStateList = CompatResources.getColorStateList(context, resourceId)) == null) ? typedArray.getColorStateList(i) : colorStateList;
    }

    /**
     * Same lookup order as getColorStateList, read from a ThemedAttributeArray.
     */
    public static ColorStateList getColorStateListFromModule(Context context, ThemedAttributeArray attributes, int i) {
        int resourceId;
        ColorStateList colorStateList;
        return (!attributes.hasValue(i) || (resourceId = attributes.getResourceId(i, 0)) == 0 || (colorStateList = CompatResources.getColorStateList(context, resourceId)) == null) ? attributes.getColorStateList(i) : colorStateList;
    }

    public static Drawable getDrawable(Context context, TypedArray typedArray, int i) {
        int resourceId;
        Drawable drawable;
        return (!typedArray.hasValue(i) || (resourceId = typedArray.getResourceId(i, 0)) == 0 || (drawable = CompatResources.getDrawable(context, resourceId)) == null) ? typedArray.getDrawable(i) : drawable;
    }

    /**
     * Returns null rather than a TypefaceResource when the attribute is absent or is not a
     * resource reference.
     */
    public static TypefaceResource getTypefaceResource(Context context, TypedArray typedArray, int i) {
        int resourceId;
        if (!typedArray.hasValue(i) || (resourceId = typedArray.getResourceId(i, 0)) == 0) {
            return null;
        }
        return new TypefaceResource(context, resourceId);
    }

    /**
     * A value of type 2 (TypedValue.TYPE_ATTRIBUTE) points at a theme attribute, so it is resolved
     * through the context's theme. Any other value, or a missing one, goes straight to the
     * TypedArray with default i2.
     */
    public static int getDimensionPixelSize(Context context, TypedArray typedArray, int i, int i2) {
        TypedValue typedValue = new TypedValue();
        if (!typedArray.getValue(i, typedValue) || typedValue.type != 2) {
            return typedArray.getDimensionPixelSize(i, i2);
        }
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(0, i2);
        // The temporary array has to be recycled once it has been read.
        obtainStyledAttributes.recycle();
        return dimensionPixelSize;
    }

    public static boolean isFontScaleLarge(Context context) {
        // The thresholds are 1.3 and 2.0, so a fontScale of 1.5 counts as large but not extra
        // large.
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    public static boolean isFontScaleExtraLarge(Context context) {
        return context.getResources().getConfiguration().fontScale >= 2.0f;
    }

    /**
     * Returns the index i itself, not a resource id, when that attribute has a value; otherwise
     * returns i2.
     */
    static int getResourceIdOrDefault(TypedArray typedArray, int i, int i2) {
        return typedArray.hasValue(i) ? i : i2;
    }
}
