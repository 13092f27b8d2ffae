/*
 * Sentinel implementation with no state; its package-visible constructor takes an InitMarker and
 * delegates to the private one.
 */
package o;

final class SentinelImpl implements Sentinel {
    private SentinelImpl() {
    }

    SentinelImpl(InitMarker initMarker) {
        this();
    }
}
