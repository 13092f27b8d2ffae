/*
 * Exposes an Availability from a supplier built around an AvailabilitySource, both as this Dagger
 * factory's result and through a static check on one shared instance.
 */
package o;

public final class ChannelHolder implements dagger.internal.Factory {
    private static final ChannelHolder INSTANCE = new ChannelHolder();
    private final ValueSupplier delegate = SupplierFactory.wrap(SupplierFactory.create(new AvailabilitySource()));

    public ChannelHolder() {
    }

    public static boolean isAvailable() {
        return INSTANCE.getDelegate().isAvailable();
    }

    public Availability getDelegate() {
        // The cast assumes the supplier yields an Availability; anything else throws
        // ClassCastException here.
        return (Availability) this.delegate.get();
    }

    @Override
    public Object get() {
        return getDelegate();
    }
}
