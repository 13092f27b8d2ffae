/*
 * Holds a fixed limit of 5000 and exposes it through a static getter.
 */
package o;

public final class CoroutineStackFrame {
    private static final int limit = 5000;

    public static final int getLimit() {
        return limit;
    }
}
