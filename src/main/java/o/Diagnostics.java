/*
 * Routes leveled log calls to a Logger whose default writes to android.util.Log, appending any
 * throwable as an indented stack trace. Each static method checks sLevel under one shared lock
 * before forwarding, so a message goes out only when its severity passes the threshold: debug at
 * 0, info at 1 or less, warning at 2 or less, error at 3 or less. stackTraceToString shortens
 * throwables whose cause chain holds an UnknownHostException. It returns only the message when
 * stack traces are turned off.
 */
package o;

import android.text.TextUtils;
import android.util.Log;

import java.net.UnknownHostException;

public final class Diagnostics {
    private static final Object sLock = new Object();
    private static Logger sLogger = Logger.DEFAULT;
    /**
     * Threshold read by every logging method. At 0 all four levels pass, and at 4 or more every
     * call is dropped.
     */
    private static int sLevel = 0;
    private static boolean sShowStackTraces = true;

    public interface Logger {
        public static final Logger DEFAULT = new Logger() {
            @Override
            public void d(String tag, String msg, Throwable t) {
                Log.d(tag, Diagnostics.getMessageWithThrowable(msg, t));
            }

            @Override
            public void i(String tag, String msg, Throwable t) {
                Log.i(tag, Diagnostics.getMessageWithThrowable(msg, t));
            }

            @Override
            public void w(String tag, String msg, Throwable t) {
                Log.w(tag, Diagnostics.getMessageWithThrowable(msg, t));
            }

            @Override
            public void e(String tag, String msg, Throwable t) {
                Log.e(tag, Diagnostics.getMessageWithThrowable(msg, t));
            }
        };

        void d(String tag, String msg, Throwable t);

        void e(String tag, String msg, Throwable t);

        void i(String tag, String msg, Throwable t);

        void w(String tag, String msg, Throwable t);
    }

    public static void d(String tag, String msg) {
        // The logger call itself runs inside the lock, so forwarding from different threads is
        // serialized.
        synchronized (sLock) {
            if (sLevel == 0) {
                sLogger.d(tag, msg, null);
            }
        }
    }

    public static void d(String tag, String msg, Throwable t) {
        synchronized (sLock) {
            if (sLevel == 0) {
                sLogger.d(tag, msg, t);
            }
        }
    }

    public static void i(String tag, String msg) {
        synchronized (sLock) {
            if (sLevel <= 1) {
                sLogger.i(tag, msg, null);
            }
        }
    }

    public static void i(String tag, String msg, Throwable t) {
        synchronized (sLock) {
            if (sLevel <= 1) {
                sLogger.i(tag, msg, t);
            }
        }
    }

    public static void w(String tag, String msg) {
        synchronized (sLock) {
            if (sLevel <= 2) {
                sLogger.w(tag, msg, null);
            }
        }
    }

    public static void w(String tag, String msg, Throwable t) {
        synchronized (sLock) {
            if (sLevel <= 2) {
                sLogger.w(tag, msg, t);
            }
        }
    }

    public static void e(String tag, String msg) {
        synchronized (sLock) {
            if (sLevel <= 3) {
                sLogger.e(tag, msg, null);
            }
        }
    }

    public static void e(String tag, String msg, Throwable t) {
        synchronized (sLock) {
            if (sLevel <= 3) {
                sLogger.e(tag, msg, t);
            }
        }
    }

    /**
     * Logs the event {@code name} with its attributes at info level, under the event's type.
     */
    public void logEvent(String name, java.util.Map<String, ?> attributes, LogType type) {
        // Unlike the other methods this is an instance method, but it goes through the static info
        // path. It is therefore dropped when sLevel is above 1, and the map's toString supplies
        // the attribute text.
        i(type.name(), name + " " + attributes);
    }

    public static String stackTraceToString(Throwable t) {
        if (t == null) {
            return null;
        }
        // The default logger reaches this method while its caller already holds sLock. Java
        // monitors are reentrant, so the nested acquisition does not block.
        synchronized (sLock) {
            if (isUnknownHost(t)) {
                return "UnknownHostException (no network)";
            }
            if (!sShowStackTraces) {
                return t.getMessage();
            }
            // Trimming and turning tabs into four spaces lets getMessageWithThrowable re-indent
            // every trace line evenly.
            String stackTrace = Log.getStackTraceString(t).trim().replace("\t", "    ");
            return stackTrace;
        }
    }

    public static String getMessageWithThrowable(String message, Throwable t) {
        String throwableString = stackTraceToString(t);
        // A null or empty result leaves the message unchanged. That covers no throwable at all, or
        // a throwable with a null message while traces are off.
        if (TextUtils.isEmpty(throwableString)) {
            return message;
        }
        // For example, message "load failed" with trace "A\nB" becomes "load failed\n  A\n  B\n",
        // with each trace line indented two spaces under the message.
        return message + "\n  " + throwableString.replace("\n", "\n  ") + "\n";
    }

    private static boolean isUnknownHost(Throwable t) {
        Throwable input = t;
        // Follows getCause links, so an UnknownHostException wrapped inside other exceptions is
        // still detected.
        while (input != null) {
            if (input instanceof UnknownHostException) {
                return true;
            }
            input = input.getCause();
        }
        return false;
    }
}
