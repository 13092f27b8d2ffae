/*
 * Writes warning messages to the Android log under the StartupLogger tag.
 */
package app;

import android.util.Log;

public final class StartupLogger {
    public static void warn(String str) {
        Log.w("StartupLogger", str);
    }
}
