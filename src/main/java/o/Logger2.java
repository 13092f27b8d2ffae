/*
 * A static logger that filters messages by a minimum level and sends them to a swappable Printer,
 * which by default writes to android.util.Log. d prints only when minLevel is exactly 0, while i,
 * w and e print when minLevel is at most 1, 2 or 3. Overloads that take a Throwable first fold its
 * description into the message text. Every read of the level, printer or stack-trace flag happens
 * under one shared lock.
 */
package o;

import android.text.TextUtils;
import android.util.Log;

import java.net.UnknownHostException;

@Deprecated
public final class Logger2 {

    public interface Printer {
        void d(String tag, String msg);
        void i(String tag, String msg);
        void w(String tag, String msg);
        void e(String tag, String msg);

        Printer DEFAULT = new Printer() {
            @Override
            public void d(String tag, String msg) { Log.d(tag, msg); }

            @Override
            public void i(String tag, String msg) { Log.i(tag, msg); }

            @Override
            public void w(String tag, String msg) { Log.w(tag, msg); }

            @Override
            public void e(String tag, String msg) { Log.e(tag, msg); }
        };
    }

    /**
     * The default 0 lets all four levels print.
     */
    private static int minLevel;
    private static final Object lock = new Object();
    private static Printer printer = Printer.DEFAULT;
    private static boolean showStackTrace = true;

    public static void d(String tag, String msg) {
        synchronized (lock) {
            if (minLevel == 0) printer.d(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        synchronized (lock) {
            if (minLevel <= 1) printer.i(tag, msg);
        }
    }

    public static void i(String tag, String msg, Throwable e) {
        i(tag, appendThrowable(msg, e));
    }

    public static void w(String tag, String msg) {
        synchronized (lock) {
            if (minLevel <= 2) printer.w(tag, msg);
        }
    }

    public static void w(String tag, String msg, Throwable e) {
        w(tag, appendThrowable(msg, e));
    }

    public static void e(String tag, String msg) {
        synchronized (lock) {
            if (minLevel <= 3) printer.e(tag, msg);
        }
    }

    public static void e(String tag, String msg, Throwable e) {
        e(tag, appendThrowable(msg, e));
    }

    public static String describe(Throwable error) {
        synchronized (lock) {
            // A null error yields null, and the caller then logs the bare message.
            if (error == null) return null;

            // This check comes before the stack-trace flag, so a network-lookup failure anywhere
            // in the cause chain always gives this short text.
            if (isUnknownHost(error)) return "UnknownHostException (no network)";

            if (!showStackTrace) return error.getMessage();

            // Tabs become four spaces so the trace lines up after the two-space indent added in
            // appendThrowable.
            return Log.getStackTraceString(error).trim().replace("\t", "    ");
        }
    }

    private static String appendThrowable(String msg, Throwable e) {
        String errorDescription = describe(e);

        // Example: message "x" and description "a\nb" give "x\n  a\n  b\n", and an empty or null
        // description leaves "x" unchanged.
        return !TextUtils.isEmpty(errorDescription) ?
                msg + "\n  " + errorDescription.replace("\n", "\n  ") + "\n" :
                msg;
    }

    private static boolean isUnknownHost(Throwable error) {
        // Walks the getCause chain until it ends in null.
        while (error != null) {
            if (error instanceof UnknownHostException) {
                return true;
            }
            error = error.getCause();
        }
        return false;
    }
}
