/*
 * Converts between platform Bitmap objects and the BitmapImage abstraction, and maps integer
 * format codes to Bitmap.Config and back. create builds a new bitmap through BitmapApi26 on API 26
 * and above, or through the plain Bitmap factory below that, and then wraps it. unwrapBitmap
 * reverses wrapBitmap and succeeds only for AndroidBitmapImage instances.
 */
package o;

import android.graphics.Bitmap;
import android.os.Build;
import android.util.DisplayMetrics;

public final class BitmapImages {
    public static final BitmapImage wrapBitmap(Bitmap bitmap) {
        return new AndroidBitmapImage(bitmap);
    }

    public static final BitmapImage create(int width, int height, int format, boolean hasAlpha, OnDemandAllocatingPoolKt onDemandAllocatingPoolKt)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            java.lang.reflect.InvocationTargetException {
        // Only the pre-26 branch uses this config; the API 26 path receives the raw format code
        // and the pool instead.
        Bitmap.Config configForFormat = configForFormat(format);
        Bitmap createBitmap;
        if (Build.VERSION.SDK_INT >= 26) {
            createBitmap = BitmapApi26.createBitmap(width, height, format, hasAlpha, onDemandAllocatingPoolKt);
        } else {
            // Below API 26 the alpha flag is not a creation argument, so it is applied to the
            // bitmap after it is built. The display metrics argument is null.
            createBitmap = Bitmap.createBitmap((DisplayMetrics) null, width, height, configForFormat);
            createBitmap.setHasAlpha(hasAlpha);
        }
        return new AndroidBitmapImage(createBitmap);
    }

    public static final Bitmap unwrapBitmap(BitmapImage image) {
        // Any other BitmapImage implementation has no platform bitmap to hand back, so this throws
        // instead of returning null.
        if (!(image instanceof AndroidBitmapImage)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Bitmap");
        }
        return ((AndroidBitmapImage) image).getBitmap();
    }

    public static final Bitmap.Config configForFormat(int format) {
        // Checks run in order and the first match wins. RGBA_F16 and HARDWARE are only considered
        // from API 26, so on older devices those codes, like any unknown code, fall through to
        // ARGB_8888. For example, the hardware code on API 25 yields ARGB_8888.
        return HttpRequestOrResponse.isSameFormat(format,
                HttpRequestOrResponse.Companion.getArgb8888()) ? Bitmap.Config.ARGB_8888
                : HttpRequestOrResponse.isSameFormat(format,
                HttpRequestOrResponse.Companion.getAlpha8()) ? Bitmap.Config.ALPHA_8
                : HttpRequestOrResponse.isSameFormat(format,
                HttpRequestOrResponse.Companion.getRgb565())
                ? Bitmap.Config.RGB_565
                : Build.VERSION.SDK_INT >= 26 && HttpRequestOrResponse.isSameFormat(format,
                HttpRequestOrResponse.Companion.getRgbaF16()) ? Bitmap.Config.RGBA_F16
                : Build.VERSION.SDK_INT >= 26 && HttpRequestOrResponse.isSameFormat(format,
                HttpRequestOrResponse.Companion.getHardware()) ? Bitmap.Config.HARDWARE
                : Bitmap.Config.ARGB_8888;
    }

    public static final int formatForConfig(Bitmap.Config config) {
        // The reverse mapping is not one-to-one: ARGB_4444, ARGB_8888 and any unlisted config all
        // produce the ARGB_8888 code. So configForFormat(formatForConfig(ARGB_4444)) gives
        // ARGB_8888.
        return config == Bitmap.Config.ALPHA_8 ? HttpRequestOrResponse.Companion.getAlpha8()
                : config == Bitmap.Config.RGB_565
                ? HttpRequestOrResponse.Companion.getRgb565()
                : config == Bitmap.Config.ARGB_4444 ? HttpRequestOrResponse.Companion.getArgb8888()
                : Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.RGBA_F16
                ? HttpRequestOrResponse.Companion.getRgbaF16()
                : Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE
                ? HttpRequestOrResponse.Companion.getHardware()
                : HttpRequestOrResponse.Companion.getArgb8888();
    }
}
