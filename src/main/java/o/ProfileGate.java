/*
 * Resolves a FeatureState through a delegate built by wrapping a BaseSupplier and passing the
 * result to SupplierWrappers.memoize. It serves both as a dagger Factory and, through a static
 * INSTANCE, as a direct isEnabled check.
 */
package o;

public final class ProfileGate implements dagger.internal.Factory {
    private final ValueSupplier delegate;
    private static final ProfileGate INSTANCE;

    static {
        INSTANCE = new ProfileGate();
    }

    public ProfileGate() {
        ValueSupplier wrapped = SupplierWrappers.wrap(new BaseSupplier());
        this.delegate = SupplierWrappers.memoize(wrapped);
    }

    public final FeatureState resolve() {
        return (FeatureState) this.delegate.get();
    }

    @Override
    public final Object get() {
        return resolve();
    }

    /**
     * Every call goes through the one INSTANCE created when the class loads, so all static checks
     * share that delegate.
     */
    public static boolean isEnabled() {
        return INSTANCE.resolve().isEnabled();
    }
}
