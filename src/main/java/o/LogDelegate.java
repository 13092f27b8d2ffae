package o;

/**
 * Where BitmapPoolType sends its log lines: one method per level, warnings and errors with their
 * throwable.
 */
public interface LogDelegate {
    void info(String str);

    void debug(String str);

    void warn(String str, Throwable th);

    void error(String str, Throwable th);
}
