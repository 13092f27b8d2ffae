/*
 * Checks a component's theme and text appearance before its styled attributes are read. Both
 * public obtain methods run the theme check first, then the text appearance check, and only then
 * read the attributes. One returns a plain TypedArray and the other a ClassThumbnailDigitalModule.
 * A failed check throws IllegalArgumentException, and the checks recycle every TypedArray they
 * open before returning or throwing.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

public final class ThemeAttributes {
    /**
     * Each array lists the one theme attribute that checkThemeAttributes requires the current
     * theme to define.
     */
    private static final int[] APPCOMPAT_ATTRS = {R.attr.colorPrimary};
    private static final int[] MATERIAL_ATTRS = {R.attr.colorPrimaryVariant};

    /**
     * The returned TypedArray is not recycled here, so the caller owns it.
     */
    public static TypedArray obtainStyledAttrs(Context context, AttributeSet attrs, int[] set, int defStyleAttr, int style, int... textAppearanceResIds) {
        checkMaterialTheme(context, attrs, defStyleAttr, style);
        checkTextAppearance(context, attrs, set, defStyleAttr, style, textAppearanceResIds);
        return context.obtainStyledAttributes(attrs, set, defStyleAttr, style);
    }

    public static ClassThumbnailDigitalModule obtainMaterialAttrs(Context context, AttributeSet attrs, int[] styleable, int defStyleAttr, int style, int... textAppearanceResIds) {
        checkMaterialTheme(context, attrs, defStyleAttr, style);
        checkTextAppearance(context, attrs, styleable, defStyleAttr, style, textAppearanceResIds);
        return ClassThumbnailDigitalModule.obtainStyledAttributes(context, attrs, styleable, defStyleAttr, style);
    }

    /**
     * The colorPrimaryVariant check runs only when enforceMaterialTheme is true and the theme
     * either fails to resolve isMaterialTheme or resolves it to a value of type 18 with data 0.
     */
    private static void checkMaterialTheme(Context context, AttributeSet attrs, int defStyleAttr, int style) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ThemeEnforcement, defStyleAttr, style);
        boolean enforceMaterialTheme = attributes.getBoolean(R.styleable.ThemeEnforcement_enforceMaterialTheme, false);
        attributes.recycle();
        if (enforceMaterialTheme) {
            TypedValue themeValue = new TypedValue();
            if (!context.getTheme().resolveAttribute(R.attr.isMaterialTheme, themeValue, true) || (themeValue.type == 18 && themeValue.data == 0)) {
                checkMaterialComponentsTheme(context);
            }
        }
        // This runs whatever the flag says, so every component checked here needs colorPrimary in
        // its theme.
        checkAppCompatTheme(context);
    }

    /**
     * Returns at once unless enforceTextAppearance is true. With no ids, android:textAppearance
     * must resolve to a resource. With ids, each id is used as an index into styleable and must
     * resolve to one. For example, a call with no ids on a view whose attributes set no
     * textAppearance reads -1 and throws.
     */
    private static void checkTextAppearance(Context context, AttributeSet attrs, int[] styleable, int defStyleAttr, int style, int... textAppearanceResId) {
        boolean textAppearancePresent;
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ThemeEnforcement, defStyleAttr, style);
        if (!styledAttributes.getBoolean(R.styleable.ThemeEnforcement_enforceTextAppearance, false)) {
            styledAttributes.recycle();
            return;
        }
        if (textAppearanceResId == null || textAppearanceResId.length == 0) {
            textAppearancePresent = styledAttributes.getResourceId(R.styleable.ThemeEnforcement_android_textAppearance, -1) != -1;
        } else {
            textAppearancePresent = hasAllAttributes(context, attrs, styleable, defStyleAttr, style, textAppearanceResId);
        }
        styledAttributes.recycle();
        if (!textAppearancePresent) {
            throw new java.lang.IllegalArgumentException("This component requires that you specify a valid TextAppearance attribute. Update your app theme to inherit from Theme.MaterialComponents (or a descendant).");
        }
    }

    /**
     * Recycles the array and returns false at the first index with no resource id; an empty id
     * list returns true.
     */
    private static boolean hasAllAttributes(Context context, AttributeSet attrs, int[] styleable, int defStyleAttr, int style, int... attributeResIds) {
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, styleable, defStyleAttr, style);
        for (int attributeResId : attributeResIds) {
            if (styledAttributes.getResourceId(attributeResId, -1) == -1) {
                styledAttributes.recycle();
                return false;
            }
        }
        styledAttributes.recycle();
        return true;
    }

    public static void checkAppCompatTheme(Context context) {
        checkThemeAttributes(context, APPCOMPAT_ATTRS, "Theme.AppCompat");
    }

    public static void checkMaterialComponentsTheme(Context context) {
        checkThemeAttributes(context, MATERIAL_ATTRS, "Theme.MaterialComponents");
    }

    /**
     * Reads the theme alone, with no AttributeSet or style, and checks hasValue by position,
     * because the TypedArray follows the order of attributeResIds.
     */
    private static boolean hasAllThemeAttributes(Context context, int[] attributeResIds) {
        TypedArray attributes = context.obtainStyledAttributes(attributeResIds);
        for (int i = 0; i < attributeResIds.length; i++) {
            if (!attributes.hasValue(i)) {
                attributes.recycle();
                return false;
            }
        }
        attributes.recycle();
        return true;
    }

    private static void checkThemeAttributes(Context context, int[] attributeResIds, String themeName) {
        if (!hasAllThemeAttributes(context, attributeResIds)) {
            throw new java.lang.IllegalArgumentException("The style on this component requires your app theme to be " + themeName + " (or a descendant).");
        }
    }
}
