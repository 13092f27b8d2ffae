/*
 * Keeps one FeatureFlagsImpl per holder behind ValueSuppliers.memoize; the static isEnabled and
 * enable act on the shared INSTANCE's flags, and enable always returns true.
 */
package app;

public final class FeatureFlagsHolder implements ValueSupplier {
    private static final FeatureFlagsHolder INSTANCE = new FeatureFlagsHolder();
    private final ValueSupplier delegate;

    public FeatureFlagsHolder() {
        // The implementation is created here, once per holder, before getFlags is ever called.
        ValueSupplier supplier = ValueSuppliers.ofInstance(new FeatureFlagsImpl());
        this.delegate = ValueSuppliers.memoize(supplier);
    }

    public static boolean isEnabled() {
        return INSTANCE.getFlags().isEnabled();
    }

    public static boolean enable() {
        INSTANCE.getFlags().enable();
        return true;
    }

    public final FeatureFlags getFlags() {
        return (FeatureFlags) this.delegate.supply();
    }

    @Override
    public final Object supply() {
        return getFlags();
    }
}
