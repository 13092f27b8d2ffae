package o;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

/**
 * Platform helpers of the media code: the SDK level, and (through the outlined call site that
 * AudioOutputMonitor uses) a Handler for the calling thread.
 */
public final class PlatformUtil {
    public static final int sdkVersion = Build.VERSION.SDK_INT;

    private PlatformUtil() {
    }

    /**
     * The outlined call site: AudioOutputMonitor calls it with no arguments and takes a Handler
     * on the calling thread's looper, or on the main looper when that thread has none.
     */
    public static Object dispatch(Object[] args, int seed, int negatedSeed, int hash) {
        return createHandlerForCurrentOrMainLooper();
    }

    private static Handler createHandlerForCurrentOrMainLooper() {
        Looper looper = Looper.myLooper();
        return new Handler(looper != null ? looper : Looper.getMainLooper());
    }
}
