/*
 * Serves monitoring flags through one static instance. The static helpers read or change the flags
 * object returned by that instance's delegate supplier. get() returns the same getMonitoring()
 * result for injection.
 */
package o;

public final class FeatureFlags implements dagger.internal.Factory
{
    private static final FeatureFlags instance;
    private final ValueSupplier delegate;
    
    static {
        instance = new FeatureFlags();
    }
    
    public FeatureFlags() {
        // The supplier starts from a DefaultMonitoringFlags object, and the memoized wrapper is
        // the only supplier this class reads afterwards.
        final ValueSupplier supplier = SupplierUtils.ofInstance(new DefaultMonitoringFlags());
        this.delegate = SupplierUtils.memoize(supplier);
    }
    
    public static boolean isFlagEnabled() {
        return instance.getMonitoring().isEnabled();
    }
    
    public static boolean isFlagActive() {
        return instance.getMonitoring().isActive();
    }
    
    public static boolean enableFlag() {
        instance.getMonitoring().enable();
        // Returns true unconditionally after calling enable().
        return true;
    }
    
    public final MonitoringFlags getMonitoring() {
        return (MonitoringFlags)this.delegate.get();
    }
    
    @Override
    public final Object get() {
        return this.getMonitoring();
    }
}
