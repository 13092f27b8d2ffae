/*
 * Defines the logging calls and one process-wide logger, with helpers that build "WM-" prefixed
 * tags. setLogger and getInstance share a static slot guarded by the class lock. getInstance
 * installs a LogcatLogger at level 3 when no logger was set. LogcatLogger forwards a call to
 * android.util.Log only when its level is at or below that call's priority: verbose 2, debug 3,
 * info 4, warning 5, error 6.
 */
package o;

import android.util.Log;

public abstract class Logger
{
    private static final int MAX_TAG_LENGTH = 20;
    private static Logger sLogger;
    
    /**
     * The base class stores nothing. LogcatLogger keeps its own copy of the level.
     */
    public Logger(final int loggingLevel) {
    }
    
    public static void setLogger(final Logger sLogger) {
        // Uses the same class lock as getInstance, so a replacement and the lazy default creation
        // cannot interleave.
        synchronized (Logger.class) {
            Logger.sLogger = sLogger;
        }
    }
    
    public static String createTag(final String tag) {
        final int length = tag.length();
        // Capacity 23 fits the three-character prefix plus at most 20 tag characters.
        final StringBuilder sb = new StringBuilder(23);
        sb.append("WM-");
        final int maxTagLength = MAX_TAG_LENGTH;
        // A tag of 20 or more characters is cut to its first 20. For example, a 25-character tag
        // becomes "WM-" plus 20 characters, 23 in total. A null tag throws on length().
        if (length >= maxTagLength) {
            sb.append(tag.substring(0, maxTagLength));
        }
        else {
            sb.append(tag);
        }
        return sb.toString();
    }
    
    public static Logger getInstance() {
        synchronized (Logger.class) {
            // The default level 3 lets debug, info, warning and error through and suppresses
            // verbose.
            if (Logger.sLogger == null) {
                Logger.sLogger = new LogcatLogger(3);
            }
            return Logger.sLogger;
        }
    }
    
    public abstract void debug(final String tag, final String message, final Throwable... throwables);
    
    public abstract void error(final String tag, final String message, final Throwable... throwables);
    
    public abstract void info(final String tag, final String message, final Throwable... throwables);
    
    public abstract void verbose(final String tag, final String message, final Throwable... throwables);
    
    public abstract void warning(final String tag, final String message, final Throwable... throwables);
    
    public static class LogcatLogger extends Logger
    {
        private int mLoggingLevel;
        
        public LogcatLogger(final int mLoggingLevel) {
            super(mLoggingLevel);
            this.mLoggingLevel = mLoggingLevel;
        }
        
        @Override
        public void debug(final String tag, final String message, final Throwable... throwables) {
            if (this.mLoggingLevel <= 3) {
                // Handles both a null varargs array and an empty one. Only the first throwable is
                // forwarded; any others are dropped.
                if (throwables != null && throwables.length >= 1) {
                    Log.d(tag, message, throwables[0]);
                }
                else {
                    Log.d(tag, message);
                }
            }
        }
        
        @Override
        public void error(final String tag, final String message, final Throwable... throwables) {
            if (this.mLoggingLevel <= 6) {
                if (throwables != null && throwables.length >= 1) {
                    Log.e(tag, message, throwables[0]);
                }
                else {
                    Log.e(tag, message);
                }
            }
        }
        
        @Override
        public void info(final String tag, final String message, final Throwable... throwables) {
            if (this.mLoggingLevel <= 4) {
                if (throwables != null && throwables.length >= 1) {
                    Log.i(tag, message, throwables[0]);
                }
                else {
                    Log.i(tag, message);
                }
            }
        }
        
        @Override
        public void verbose(final String tag, final String message, final Throwable... throwables) {
            // Verbose output passes only at level 2 or below, so the default logger drops it.
            if (this.mLoggingLevel <= 2) {
                if (throwables != null && throwables.length >= 1) {
                    Log.v(tag, message, throwables[0]);
                }
                else {
                    Log.v(tag, message);
                }
            }
        }
        
        @Override
        public void warning(final String tag, final String message, final Throwable... throwables) {
            if (this.mLoggingLevel <= 5) {
                if (throwables != null && throwables.length >= 1) {
                    Log.w(tag, message, throwables[0]);
                }
                else {
                    Log.w(tag, message);
                }
            }
        }
    }
}
