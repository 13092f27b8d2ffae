/*
 * Writes each message as a warning under the StartupLogger tag.
 */
package app;

import android.util.Log;

public final class StartupLog {
    public static void log(String message) {
        Log.w("StartupLogger", message);
    }
}
