/*
 * Static logging facade: each of the four methods forwards its message, and any throwable, to one
 * shared delegate that starts as a DefaultLogDelegate.
 */
package o;

public class BitmapPoolType {
    private static LogDelegate delegate = new DefaultLogDelegate();

    public static void info(String str) {
        delegate.info(str);
    }

    public static void debug(String str) {
        delegate.debug(str);
    }

    public static void warn(String str, Throwable th) {
        delegate.warn(str, th);
    }

    public static void error(String str, Throwable th) {
        delegate.error(str, th);
    }
}
