/*
 * Holds a fixed set of shared constant objects: boxed integers and floats, points, a value holder,
 * a color filter, an empty array, a typeface, a bitmap and a text value. None of them is a
 * compile-time constant. Reading any field therefore initializes the interface, which runs every
 * initializer below in order, including the bitmap allocation.
 */
package app;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.PointF;
import android.graphics.Typeface;

public interface PropertyKeys {
    /**
     * Autoboxing 1 to 5 falls within the cache the language requires for -128 to 127. So these are
     * the same objects as any other boxed 1 to 5, and identity cannot tell them apart.
     */
    public static final Integer INT_KEY_1 = 1;
    public static final Integer INT_KEY_2 = 2;
    public static final Integer INT_KEY_3 = 3;
    public static final Integer INT_KEY_4 = 4;
    public static final Integer INT_KEY_5 = 5;
    /**
     * Each point is a separate object, and every one starts at (0, 0). Because PointF is mutable,
     * a change made through one key is seen by every reader of that key.
     */
    public static final PointF POINT_KEY_1 = new PointF();
    public static final PointF POINT_KEY_2 = new PointF();
    public static final Float FLOAT_KEY_15 = Float.valueOf(15.0f);
    public static final Float FLOAT_KEY_16 = Float.valueOf(16.0f);
    public static final Float FLOAT_KEY_17 = Float.valueOf(17.0f);
    public static final PointF POINT_KEY_3 = new PointF();
    public static final PointF POINT_KEY_4 = new PointF();
    public static final Float FLOAT_KEY_0 = Float.valueOf(0.0f);
    public static final PointF POINT_KEY_5 = new PointF();
    public static final ValueHolder VALUE_HOLDER_KEY = new ValueHolder();
    public static final Float FLOAT_KEY_1 = Float.valueOf(1.0f);
    // Aliases share the boxed instance of the key they refer to.
    public static final Float FLOAT_KEY_0_ALIAS = FLOAT_KEY_0;
    public static final Float FLOAT_KEY_0_SECOND_ALIAS = FLOAT_KEY_0_ALIAS;
    public static final Float FLOAT_KEY_2 = Float.valueOf(2.0f);
    public static final Float FLOAT_KEY_3 = Float.valueOf(3.0f);
    public static final Float FLOAT_KEY_4 = Float.valueOf(4.0f);
    public static final Float FLOAT_KEY_5 = Float.valueOf(5.0f);
    public static final Float FLOAT_KEY_6 = Float.valueOf(6.0f);
    public static final Float FLOAT_KEY_7 = Float.valueOf(7.0f);
    public static final Float FLOAT_KEY_8 = Float.valueOf(8.0f);
    public static final Float FLOAT_KEY_9 = Float.valueOf(9.0f);
    public static final Float FLOAT_KEY_10 = Float.valueOf(10.0f);
    public static final Float FLOAT_KEY_11 = Float.valueOf(11.0f);
    public static final Float FLOAT_KEY_12 = Float.valueOf(12.0f);
    /**
     * The one non-integral float key.
     */
    public static final Float FLOAT_KEY_12_1 = Float.valueOf(12.1f);
    public static final Float FLOAT_KEY_13 = Float.valueOf(13.0f);
    public static final Float FLOAT_KEY_14 = Float.valueOf(14.0f);
    public static final Float FLOAT_KEY_15_ALIAS = FLOAT_KEY_15;
    public static final Float FLOAT_KEY_16_ALIAS = FLOAT_KEY_16;
    public static final Float FLOAT_KEY_17_ALIAS = FLOAT_KEY_17;
    public static final Float FLOAT_KEY_18 = Float.valueOf(18.0f);
    public static final ColorFilter COLOR_FILTER_KEY = new ColorFilter();
    /**
     * It has zero length, so there are no elements that could be changed.
     */
    public static final Integer[] INTEGER_ARRAY_KEY = new Integer[0];
    /**
     * Refers to the platform default typeface object itself, not a new instance.
     */
    public static final Typeface TYPEFACE_KEY = Typeface.DEFAULT;
    public static final Bitmap BITMAP_KEY = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
    /**
     * createTextKey returns a string literal, and literals are interned. So this is the same
     * String object as any other "dynamic_text" literal.
     */
    public static final CharSequence TEXT_KEY = createTextKey();

    public static CharSequence createTextKey() {
        return "dynamic_text";
    }
}
