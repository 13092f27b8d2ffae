/*
 * Gives each thread its own isWifi, created lazily on that thread's first get.
 */
package o;

final class IsWifiThreadLocal extends ThreadLocal {
    @Override
    protected final Object initialValue() {
        return new isWifi();
    }
}
