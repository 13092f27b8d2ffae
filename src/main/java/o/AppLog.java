/*
 * Wraps android.util.Log so that each call builds its tag from "TRuntime." plus the caller's name.
 * It checks Log.isLoggable for that tag at the method's level. Only when that check passes does it
 * format and write the message, so disabled levels skip String.format.
 */
package o;

import android.os.Build;
import android.util.Log;

public final class AppLog {
    private static String tagFor(String str) {
        // Below API 26, the joined tag is cut to 23 characters. Because "TRuntime." is 9
        // characters, any name longer than 14 gets truncated there. From API 26 on, the full tag
        // is used.
        return Build.VERSION.SDK_INT < 26 ? buildTag("TRuntime.", str) : "TRuntime." + str;
    }

    // Joins prefix and tag, cut to at most 23 characters.
    private static String buildTag(String str, String str2) {
        String str3 = str + str2;
        return str3.length() > 23 ? str3.substring(0, 23) : str3;
    }

    public static void debug(String str, String str2, Object obj) {
        String tagFor = tagFor(str);
        // 3 is Log.DEBUG.
        if (Log.isLoggable(tagFor, 3)) {
            Log.d(tagFor, String.format(str2, obj));
        }
    }

    public static void debug(String str, String str2, Object... objArr) {
        String tagFor = tagFor(str);
        if (Log.isLoggable(tagFor, 3)) {
            Log.d(tagFor, String.format(str2, objArr));
        }
    }

    public static void info(String str, String str2, Object obj) {
        String tagFor = tagFor(str);
        // 4 is Log.INFO.
        if (Log.isLoggable(tagFor, 4)) {
            Log.i(tagFor, String.format(str2, obj));
        }
    }

    public static void error(String str, String str2, Throwable th) {
        String tagFor = tagFor(str);
        // 6 is Log.ERROR. The message goes out unformatted, with the throwable's stack trace.
        if (Log.isLoggable(tagFor, 6)) {
            Log.e(tagFor, str2, th);
        }
    }

    public static void warn(String str, String str2, Object obj) {
        String tagFor = tagFor(str);
        // 5 is Log.WARN.
        if (Log.isLoggable(tagFor, 5)) {
            Log.w(tagFor, String.format(str2, obj));
        }
    }
}
