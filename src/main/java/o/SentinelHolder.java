/*
 * Exposes one shared Sentinel, a SentinelImpl built at class load. The volatile field lets any
 * thread's get see the latest reference stored in it.
 */
package o;

public final class SentinelHolder {
    private static final Sentinel defaultSentinel = new SentinelImpl(null);
    private static volatile Sentinel current = defaultSentinel;

    public static Sentinel get() {
        return current;
    }
}
