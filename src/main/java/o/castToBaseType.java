/*
 * Collects shared constants: boxed numbers, graphics objects and a text value. As interface fields
 * they are all implicitly public, static and final. They are set up together when the interface is
 * first initialized, and that is also when the one-pixel bitmap is created.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Typeface;

public interface castToBaseType {
    static final Integer INT_ONE = 1;
    static final Integer INT_TWO = 2;
    static final Integer INT_THREE = 3;
    static final Integer INT_FOUR = 4;
    static final Integer INT_FIVE = 5;

    /**
     * final fixes only the reference. PointF is mutable, so a write to POINT_ONE.x is seen by
     * every other reader of POINT_ONE.
     */
    static final PointF POINT_ONE = new PointF();
    static final PointF POINT_TWO = new PointF();
    static final PointF POINT_THREE = new PointF();
    static final PointF POINT_FOUR = new PointF();
    static final PointF POINT_FIVE = new PointF();
    static final ColorFilter COLOR_FILTER = new ColorFilter();

    static final Float FLOAT_ZERO = 0f;
    static final Float FLOAT_ONE = 1f;
    static final Float FLOAT_TWO = 2f;
    static final Float FLOAT_THREE = 3f;
    static final Float FLOAT_FOUR = 4f;
    static final Float FLOAT_FIVE = 5f;
    static final Float FLOAT_SIX = 6f;
    static final Float FLOAT_SEVEN = 7f;
    static final Float FLOAT_EIGHT = 8f;
    static final Float FLOAT_NINE = 9f;
    static final Float FLOAT_TEN = 10f;
    static final Float FLOAT_ELEVEN = 11f;
    static final Float FLOAT_TWELVE = 12f;
    static final Float FLOAT_TWELVE_ONE = 12.1f;
    static final Float FLOAT_THIRTEEN = 13f;
    static final Float FLOAT_FOURTEEN = 14f;
    static final Float FLOAT_FIFTEEN = 15f;
    static final Float FLOAT_SIXTEEN = 16f;
    static final Float FLOAT_SEVENTEEN = 17f;
    static final Float FLOAT_EIGHTEEN = 18f;
    /**
     * These aliases hold the very same boxed objects as their targets, so FLOAT_FIFTEEN_REF ==
     * FLOAT_FIFTEEN is true. They must stay below their targets, because a forward reference by
     * simple name does not compile.
     */
    static final Float FLOAT_FIFTEEN_REF = FLOAT_FIFTEEN;
    static final Float FLOAT_SIXTEEN_REF = FLOAT_SIXTEEN;
    static final Float FLOAT_SEVENTEEN_REF = FLOAT_SEVENTEEN;
    static final Float FLOAT_ZERO_REF = FLOAT_ZERO;
    static final Float FLOAT_ZERO_REF_TWO = FLOAT_ZERO_REF;

    static final createDoubleSessionAttribute DOUBLE_SESSION_ATTRIBUTE = new createDoubleSessionAttribute();

    /**
     * Has length zero, so although arrays are mutable there is no element anyone could change.
     */
    static final Integer[] INTEGER_EMPTY_ARRAY = new Integer[0];
    static final Path PATH = new Path();
    static final Typeface TYPEFACE_DEFAULT = Typeface.DEFAULT;
    static final Bitmap BITMAP_ONE_PIXEL = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
    /**
     * Filled by a method call, so it is not a compile-time constant and is read at run time rather
     * than inlined.
     */
    static final CharSequence DYNAMIC_TEXT = dynamicText();

    public static CharSequence dynamicText() {


    return "dynamic_text";


    }


}
