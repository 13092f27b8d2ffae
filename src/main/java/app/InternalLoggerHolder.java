/*
 * Gives global access to one InternalLogger, which starts as a DefaultInternalLogger built with a
 * null argument.
 */
package app;

public final class InternalLoggerHolder {
    private static final InternalLogger DEFAULT = new DefaultInternalLogger(null);
    private static volatile InternalLogger instance = DEFAULT;

    public static InternalLogger getInstance() {
        return instance;
    }
}
