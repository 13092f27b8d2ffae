/*
 * Static helpers for the system bars and for drawables. The two color setters paint a bar, then
 * test the color's luminance in isLightColor. From that result they set or clear a system UI
 * visibility flag on the decor view's root, which picks dark or light bar icons. drawableToBitmap
 * renders a drawable resource at its intrinsic size into an ARGB_8888 bitmap.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

public class FirstAvailableDataSourceSupplier {
    public static void setStatusBarColorCompat(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
        if (isLightColor(color)) {
            // 8192 equals View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which requests dark status bar
            // icons over a light color.
            applySystemUiFlags(activity, 8192);
        } else {
            clearSystemUiFlags(activity, 8192);
        }
    }

    public static void setNavigationBarColorCompat(Activity activity, int color) {
        activity.getWindow().setNavigationBarColor(color);
        // 16 equals View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, used only from API 26; below that
        // the bar color still changes but the flags are left as they were.
        if (Build.VERSION.SDK_INT >= 26 && isLightColor(color)) {
            applySystemUiFlags(activity, 16);
        } else if (Build.VERSION.SDK_INT >= 26) {
            clearSystemUiFlags(activity, 16);
        }
    }

    private static void applySystemUiFlags(Activity activity, int systemUiFlags) {
        View decorView = activity.getWindow().getDecorView().getRootView();
        // Flags are ORed into the existing ones; clearSystemUiFlags removes them for dark colors.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | systemUiFlags);
    }

    private static void clearSystemUiFlags(Activity activity, int systemUiFlags) {
        View decorView = activity.getWindow().getDecorView().getRootView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~systemUiFlags);
    }

    // Contrast ratio against white below 3 means the color is light.
    private static boolean isLightColor(int color) {
        // Luminance weights the linearized channels 0.2126, 0.7152 and 0.0722. White gives
        // luminance 1 and ratio 1.05 / 1.05 = 1, so it is light; black gives 0 and ratio 21, so it
        // is dark.
        return Math.abs(1.05f / (0.05f + (((0.2126f * linearize((float) Color.red(color))) + (0.7152f * linearize((float) Color.green(color)))) + (0.0722f * linearize((float) Color.blue(color)))))) < 3.0f;
    }

    private static float linearize(float channel) {
        float normalized = channel / 255.0f;
        // Converts an sRGB channel from 0–255 to linear light: values below 0.03928 are divided by
        // 12.92, larger ones follow the 2.4 power curve; 255 maps to 1.
        return normalized < 0.03928f ? normalized / 12.92f : (float) Math.pow((double) ((0.055f + normalized) / 1.055f), 2.4000000953674316d);
    }

    public static Bitmap drawableToBitmap(Context context, int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        // A missing resource returns null instead of a bitmap, so callers must check the result.
        if (drawable == null) {
            return null;
        }
        Drawable wrapped = yh.Ua_(drawable);
        // The bitmap takes the wrapped drawable's intrinsic size, so the drawable must report a
        // positive width and height.
        Bitmap bitmap = Bitmap.createBitmap(wrapped.getIntrinsicWidth(), wrapped.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        wrapped.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        wrapped.draw(canvas);
        return bitmap;
    }
}
