/*
 * Exposes feature flags through one static INSTANCE whose DefaultFlagResolver is passed through
 * ValueSuppliers.wrap and then ValueSuppliers.cached. resolver() and supply() return what that
 * supplier yields, cast to FlagResolver. The static flag checks and ensureInitialized all go
 * through INSTANCE, so they share one delegate.
 */
package o;

public final class FlagResolverSupplier implements ValueSupplier {
    private static final FlagResolverSupplier INSTANCE = new FlagResolverSupplier();

    private final ValueSupplier delegate;

    public FlagResolverSupplier() {
        ValueSupplier lazy =
                ValueSuppliers.wrap(new DefaultFlagResolver());
        this.delegate = ValueSuppliers.cached(lazy);
    }

    public static boolean isPrimaryFlagEnabled() {
        return FlagResolverSupplier.INSTANCE.resolver().primaryFlag();
    }

    public static boolean isSecondaryFlagEnabled() {
        return FlagResolverSupplier.INSTANCE.resolver().secondaryFlag();
    }

    public static boolean isTertiaryFlagEnabled() {
        return FlagResolverSupplier.INSTANCE.resolver().tertiaryFlag();
    }

    public static boolean ensureInitialized() {
        FlagResolverSupplier.INSTANCE.resolver().initialize();
        // The result is always true once initialize returns.
        return true;
    }

    public final FlagResolver resolver() {
        return (FlagResolver) delegate.supply();
    }

    @Override
    public final Object supply() {
        return resolver();
    }
}
