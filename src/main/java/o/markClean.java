/*
 * Process-wide holder of one SmoothRateLimiterSmoothWarmingUp that moves only to an entry with a
 * higher findIgnoreUnknownProperties() value, or back to a fixed default when given null.
 */
package o;

public final class markClean {
    private static markClean instance;
    private static final SmoothRateLimiterSmoothWarmingUp DEFAULT = new SmoothRateLimiterSmoothWarmingUp(0, false, false, 0, 0);
    private SmoothRateLimiterSmoothWarmingUp current;
    
    private markClean() {
    }
    
    /**
     * Locks the class object so that concurrent first calls create just one instance.
     */
    public static markClean getInstance() {
        Class<markClean> clazz = markClean.class;
        synchronized (clazz) {
            if (markClean.instance == null) {
                markClean.instance = new markClean();
            }
            return markClean.instance;
        }
    }
    
    public SmoothRateLimiterSmoothWarmingUp getCurrent() {
        return this.current;
    }
    
    /**
     * Example: while holding a value of 5, an entry with 5 is ignored and one with 6 replaces it;
     * null resets to DEFAULT with no comparison.
     */
    public final void setCurrent(final SmoothRateLimiterSmoothWarmingUp current) {
        synchronized (this) {
            if (current != null) {
                final SmoothRateLimiterSmoothWarmingUp current2 = this.current;
                if (current2 != null && current2.findIgnoreUnknownProperties() >= current.findIgnoreUnknownProperties()) {
                    return;
                }
                this.current = current;
            }
            else {
                this.current = markClean.DEFAULT;
            }
        }
    }
}
