/*
 * Holds two shared sentinel instances that differ only in whether writableStackTrace is set, and
 * neither carries a cause. The static initializer fills both, unless getHostPrefix.access$7000()
 * returns true, in which case both stay null.
 */
package o;

final class CancellationSentinel {
    final boolean writableStackTrace;

    static CancellationSentinel withoutStackTrace;

    static CancellationSentinel withStackTrace;

    final Throwable cause;

    CancellationSentinel(boolean writableStackTrace, Throwable cause) {
        this.writableStackTrace = writableStackTrace;
        this.cause = cause;
    }

    static {
        // Both fields are set together, so a caller sees either two instances or two nulls, never
        // a mix.
        if (getHostPrefix.access$7000()) {
            withoutStackTrace = null;
            withStackTrace = null;
        } else {
            withoutStackTrace = new CancellationSentinel(false, null);
            withStackTrace = new CancellationSentinel(true, null);
        }
    }
}
