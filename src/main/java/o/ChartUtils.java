/*
 * Static helpers for chart rendering: dp and pixel conversion using display metrics stored by
 * init, text and font measurement, one-significant-figure rounding, polar-to-point and rotated-box
 * geometry, drawing text and drawables at offsets, and touch velocity handling with fling limits
 * also set by init. Call init before converting, because until then displayMetrics is null and
 * both conversions log an error and return their input unchanged. The measuring and drawing
 * methods write into static scratch Rect and FontMetrics objects that every call reuses, so a
 * result must be read before the next call overwrites them.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Utilities class that has some helper methods to convert between dp and pixels, to measure text
 * and to draw text and drawables.
 */
public abstract class ChartUtils {

    /**
     * These defaults apply until init replaces them with the device's fling limits.
     */
    private static int minimumFlingVelocity = 50;
    private static int maximumFlingVelocity = 8000;
    /**
     * Stays null until init gets a non-null context, and the dp conversions test it.
     */
    private static DisplayMetrics displayMetrics;
    // buffers reused by the calculations to avoid allocations while drawing
    private static Rect textBoundsBuffer = new Rect();
    private static final int[] POWERS_OF_TEN = new int[]{1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000};
    private static Paint.FontMetrics fontMetricsBuffer = new Paint.FontMetrics();
    private static Rect sizeBuffer = new Rect();

    /**
     * Built once at class load, and getSharedList hands every caller this same instance.
     */
    private static SafeList sharedList = createSharedList();

    private static Rect drawBounds = new Rect();

    private static Rect textBounds = new Rect();
    private static Paint.FontMetrics tempFontMetrics = new Paint.FontMetrics();

    /**
     * Bit pattern 1 is the smallest positive subnormal double, about 4.9e-324, equal to
     * Double.MIN_VALUE.
     */
    public static final double MIN_DOUBLE = Double.longBitsToDouble(1);
    /**
     * Bit pattern 1 is the smallest positive subnormal float, about 1.4e-45, equal to
     * Float.MIN_VALUE.
     */
    public static final float MIN_FLOAT = Float.intBitsToFloat(1);

    public static void init(Context context) {

        // Without a context only the unscaled static limits are available, and displayMetrics
        // keeps whatever it held, so if it is still null the dp conversions keep passing values
        // through.
        if (context == null) {
            minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
            maximumFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
            Log.e("MPChartLib-Utils", "Utils.init(...) PROVIDED CONTEXT OBJECT IS NULL");

        } else {
            ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
            // Scaled limits are in pixels for this display's density.
            minimumFlingVelocity = viewConfiguration.getScaledMinimumFlingVelocity();
            maximumFlingVelocity = viewConfiguration.getScaledMaximumFlingVelocity();

            Resources res = context.getResources();
            displayMetrics = res.getDisplayMetrics();
        }
    }

    /** converts dp to pixels in context of current display/device */
    public static float convertDpToPixel(float dp) {

        if(displayMetrics != null) {
            // With density 2.0, 10 dp becomes 20 px.
            return dp * displayMetrics.density;
        } else {
            Log.e("MPChartLib-Utils", "Utils NOT INITIALIZED. You need to call Utils.init(...) at least once before" +
                    " calling Utils.convertDpToPixel(...). Otherwise conversion does not take place.");
            return dp;
        }
    }

    /** converts pixels to dp in context of current display/device */
    public static float convertPixelsToDp(float px) {

        if(displayMetrics != null) {
            // This is the inverse of convertDpToPixel: with density 2.0, 20 px becomes 10 dp.
            return px / displayMetrics.density;
        } else {
            Log.e("MPChartLib-Utils", "Utils NOT INITIALIZED. You need to call Utils.init(...) at least once before" +
                    " calling Utils.convertPixelsToDp(...). Otherwise conversion does not take place.");
            return px;
        }
    }

    /**
     * returns an angle between 0.f < 360.f for the given angle (in degrees)
     *
     * @param angle the angle to normalize
     */
    public static float normalizeAngle(float angle) {
        // Adding 360 until the angle is non-negative and then taking the remainder maps -30 to 330
        // and 725 to 5.
        while (angle < 0.0F)
            angle += 360.0F;

        return angle % 360.0F;
    }

    /**
     * Places the output at distance range from the centre along the angle in degrees, and only the
     * output holder is written. With screen y growing downward, 0 points right and 90 points down.
     */
    public static void getPosition(PointHolder pointHolder, float range, float angle, PointHolder outputPointHolder) {
        outputPointHolder.x = (float) (pointHolder.x + Math.cos(Math.toRadians(angle)) * range);
        outputPointHolder.y = (float) (pointHolder.y + range * Math.sin(Math.toRadians(angle)));
    }

    public static int measureTextWidth(Paint paint, String str) {
        // The cast truncates the fractional width, so 41.7 px reports 41.
        int width = (int) paint.measureText(str);
        return width;
    }

    /** returns the height of the bounds of the given text drawn with the given paint */
    public static int getTextHeight(Paint paint, String demoText) {

        Rect r = textBoundsBuffer;
        // The buffer is cleared before measuring because it still holds the previous call's
        // bounds.
        r.set(0, 0, 0, 0);

        paint.getTextBounds(demoText, 0, demoText.length(), r);

        // The height covers only the glyphs actually in the text, so unlike getFontHeight it
        // varies with the characters.
        return r.height();
    }

    /**
     * This uses the shared metrics buffer; callers that need the metrics afterward should pass
     * their own to getFontHeightWithMetrics.
     */
    public static float getFontHeight(Paint paint) {
        return getFontHeightWithMetrics(paint, fontMetricsBuffer);
    }

    /**
     * returns the font metrics value of the height for a font, as it would be rendered with this paint
     *
     * @param outFontMetrics receives the font metrics of the paint
     */
    public static float getFontHeightWithMetrics(Paint paint, Paint.FontMetrics outFontMetrics) {
        paint.getFontMetrics(outFontMetrics);
        // Ascent is negative above the baseline, so ascent -20 and descent 5 give a height of 25.
        return outFontMetrics.descent - outFontMetrics.ascent;
    }

    public static float getFontSpacing(Paint paint) {
        return getFontSpacingWithMetrics(paint, fontMetricsBuffer);
    }

    public static float getFontSpacingWithMetrics(Paint paint, Paint.FontMetrics outFontMetrics) {
        paint.getFontMetrics(outFontMetrics);
        // With top -22, ascent -20 and bottom 6 this gives -20 + 22 + 6 = 8.
        return outFontMetrics.ascent - outFontMetrics.top + outFontMetrics.bottom;
    }

    /** returns the size of the bounds of the given text drawn with the given paint */
    public static SizeHolder measureTextSize(Paint paint, String text) {
        // Gets a holder from SizeHolder.obtain and fills it through the overload below.
        SizeHolder result = SizeHolder.obtain(0.0f, 0.0f);
        measureTextSize(paint, text, result);
        return result;
    }

    /**
     * Writes the glyph bounds' width and height into the caller's holder, measuring through the
     * shared sizeBuffer.
     */
    public static void measureTextSize(Paint paint, String text, SizeHolder outputSize) {
        Rect r = sizeBuffer;
        r.set(0, 0, 0, 0);
        paint.getTextBounds(text, 0, text.length(), r);
        outputSize.width = r.width();
        outputSize.height = r.height();
    }

    /** rounds the given number to the next significant number */
    public static float roundToSignificantFigures(double number) {

        // Non-finite input and zero have no usable logarithm, so they round to 0.
        if (Double.isInfinite(number) || Double.isNaN(number) || number == 0)
            return 0;

        // The sign is dropped here because log10 of a negative number is NaN.
        final int d = (int) Math.ceil((float) Math.log10(number < 0 ? -number : number));
        final int power = 1 - d;
        final float magnitude = (float) Math.pow(10, power);
        // Keeps one significant digit. For 3456, d is 4, magnitude is 0.001, shifted is 3 and the
        // result is 3000. For 0.0456, d is -1, magnitude is 100, shifted is 5 and the result is
        // 0.05. A negative input keeps its sign through Math.round.
        final long shifted = Math.round(number * magnitude);
        return shifted / magnitude;
    }

    public static int getDecimalDigits(float number) {
        // Rounding first makes the count depend only on the leading digit, so 0.0456 becomes 0.05.
        number = roundToSignificantFigures(number);

        if (Float.isInfinite(number))
            return 0;

        // For 0.05, -log10 is about 1.30, its ceiling is 2, and adding 2 gives 4 digits.
        final int digits = (int) Math.ceil(-Math.log10(number)) + 2;
        return digits;
    }

    /**
     * Returns the next representable double value above the given one.
     *
     * @param d the value to start from
     */
    public static double nextUp(double d) {
        if (d == Double.POSITIVE_INFINITY) {
            return d;
        } else {
            // Adding 0.0 turns -0.0 into +0.0, so -0.0 steps to MIN_DOUBLE rather than to a
            // negative value.
            d += 0.0D;
            // IEEE 754 doubles of one sign are ordered by their bit patterns. Adding 1 to a
            // non-negative value's bits, or subtracting 1 from a negative value's bits, therefore
            // moves it one step toward positive infinity.
            return Double.longBitsToDouble(Double.doubleToRawLongBits(d) + (d >= 0.0D ? 1

                    : -1));
        }
    }

    /**
     * Clears the tracker when another pointer moves against the pointer that raised this event, so
     * opposing fingers, as in a pinch, do not produce a fling.
     */
    public static void clearVelocityIfReversed(MotionEvent me, VelocityTracker velocityTracker) {
        // Units of 1000 give pixels per second, and each component is capped at the fling maximum
        // from init.
        velocityTracker.computeCurrentVelocity(1000, maximumFlingVelocity);

        int activeIndex = me.getActionIndex();
        int activePointerId = me.getPointerId(activeIndex);

        float vX = velocityTracker.getXVelocity(activePointerId);
        float vY = velocityTracker.getYVelocity(activePointerId);

        int count = me.getPointerCount();
        for (int i = 0; i < count; i++) {
            if(i == activeIndex)
                continue;

            int pointerId = me.getPointerId(i);
            // A negative dot product means the two velocities point more than 90 degrees apart:
            // (100, 0) against (-50, 10) gives -5000, so the tracker is cleared.
            if (vX * velocityTracker.getXVelocity(pointerId) + vY * velocityTracker.getYVelocity(pointerId) < 0) {
                velocityTracker.clear();
                return;
            }
        }
    }

    public static void postInvalidate(View v) {
        // Schedules the redraw for the next animation frame instead of invalidating at once.
        v.postInvalidateOnAnimation();
    }

    public static void drawCenteredDrawable(Canvas canvas,Drawable drawable, int x,int y, int width, int height){
        PointHolder pos = PointHolder.obtain();
        // Computes the top-left corner for centring: x 100 with width 40 gives 80.
        pos.x = x - width/2;
        pos.y = y - height/2;

        drawable.copyBounds(drawBounds);
        // Keeps the drawable's existing left and top but resizes it, while the canvas translation
        // below supplies the position.
        drawable.setBounds(drawBounds.left,drawBounds.top,drawBounds.left+width,drawBounds.top + height);

        // Saving and restoring to this count keeps the translation from affecting later drawing on
        // the canvas.
        int save = canvas.save();
        canvas.translate(pos.x,pos.y);
        drawable.draw(canvas);
        canvas.restoreToCount(save);
    }

    public static void drawTextWithOffset(Canvas canvas, String text, float startX, float startY, Paint paint, PointHolder offset, float rotationDegrees) {
        // The return value is the font's recommended line spacing, which serves as the text
        // height, and tempFontMetrics receives the ascent.
        float textHeight = paint.getFontMetrics(tempFontMetrics);

        paint.getTextBounds(text, 0, text.length(), textBounds);

        // starting position (coordinate) of the text
        float sX = 0.0f - textBounds.left;
        // Subtracting bounds.left puts the glyphs' left edge at x 0, and subtracting the negative
        // ascent moves the baseline down so that the ascent line sits at y 0.
        float sY = 0.0f - tempFontMetrics.ascent;

        Paint.Align prevAlign = paint.getTextAlign();
        // The offsets below are measured from the left edge, so alignment is forced to LEFT here
        // and restored at the end.
        paint.setTextAlign(Paint.Align.LEFT);

        if(rotationDegrees != 0.0f){
            float rotatedWidth = textBounds.width();

            // At offset (0.5, 0.5) the text centre sits on the start point, so no shift is needed.
            // Otherwise the anchor moves by the rotated box size: offset.x 0 with rotated width 60
            // adds 30 to startX.
            if(offset.x != 0.5f || offset.y != 0.5f){
                SizeHolder rotatedSize = ChartUtils.getRotatedSizeDeg(textBounds.width(),textHeight,rotationDegrees);
                startX -= rotatedSize.width * (offset.x - 0.5f);
                startY -= rotatedSize.height * (offset.y - 0.5f);
                SizeHolder.recycle(rotatedSize);
            }

            canvas.save();
            canvas.translate(startX,startY);
            // The rotation is about the translated anchor, so the text turns around the start
            // point.
            canvas.rotate(rotationDegrees);

            // Subtracting half the width and half the height centres the text on the rotated
            // origin.
            canvas.drawText(text,sX - rotatedWidth * 0.5f,sY - textHeight * 0.5f,paint);

            canvas.restore();
        }else {
            // Offset (0, 0) puts the text's top-left corner at the start point.
            if(offset.x == 0 && offset.y == 0) {
                canvas.drawText(text, sX + startX, sY + startY, paint);
            } else {
                // The offsets scale with the text size: offset (0.5, 0.5) with width 80 shifts the
                // text 40 px left and half the line height up.
                canvas.drawText(text, sX - textBounds.width() * offset.x + startX, sY - textHeight * offset.y + startY, paint);
            }
        }

        paint.setTextAlign(prevAlign);
    }

    public static SizeHolder getRotatedSizeDeg(float width, float height, float angle) {
        return getRotatedSizeRad(width, height, angle * (((float) Math.PI) / 180));
    }

    /** returns the size of the bounding box of a width x height rectangle rotated by the given angle in radians */
    public static SizeHolder getRotatedSizeRad(float width, float height, float angle) {
        // Math.abs keeps both sizes positive for any quadrant, so 100 x 20 rotated 90 degrees
        // gives about 20 x 100.
        float rotatedWidth = Math.abs(width * (float) Math.cos(angle)) + Math.abs(height * (float) Math.sin(angle));
        float rotatedHeight = Math.abs(width * (float) Math.sin(angle)) + Math.abs(height * (float) Math.cos(angle));

        return SizeHolder.obtain(rotatedWidth, rotatedHeight);

    }

    public static int getSdkInt(){
        return Build.VERSION.SDK_INT;
    }

    public static int getMinimumFlingVelocity() {
        return minimumFlingVelocity;
    }

    private static SafeList createSharedList(){
        return new DefaultSafeList(1);
    }

    public static int getMaximumFlingVelocity() {
        return maximumFlingVelocity;
    }

    /**
     * Returns the single instance made at class load, so changes made through it are seen by all
     * callers.
     */
    public static SafeList getSharedList() {
        return sharedList;
    }
}
