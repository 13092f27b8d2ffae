package o;

final class Sentinel {
    final boolean writableStackTrace;

    static Sentinel withoutStackTrace;

    static Sentinel withStackTrace;

    final Throwable cause;

    Sentinel(boolean writableStackTrace, Throwable cause) {
        this.writableStackTrace = writableStackTrace;
        this.cause = cause;
    }

    static {
        // When access$7000() is true, both shared instances stay null, so users must handle null.
        if (getHostPrefix.access$7000()) {
            withoutStackTrace = null;
            withStackTrace = null;
        } else {
            withoutStackTrace = new Sentinel(false, null);
            withStackTrace = new Sentinel(true, null);
        }
    }
}
