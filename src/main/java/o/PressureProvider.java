/*
 * Supplies DelegationHandler instances to a dependency-injection graph. The four providers given
 * at construction are stored as they are. Each get or createPressure call reads one value from
 * every provider, in service, id, layout, platform order, and passes them to newPressure, which
 * calls the DelegationHandler constructor. The static create and newPressure let callers build the
 * factory, or a handler, without going through an instance.
 */
package o;

public final class PressureProvider implements InstanceFactory {
    private final javax.inject.Provider<DelegationService> serviceProvider;
    private final javax.inject.Provider<IdSource> idProvider;
    private final javax.inject.Provider<CircularRevealFrameLayout> layoutProvider;
    private final javax.inject.Provider<shared.PlatformType> adapterProvider;

    @Override
    public Object get() {
        return createPressure();
    }

    public PressureProvider(final javax.inject.Provider<DelegationService> serviceProvider,
                            final javax.inject.Provider<IdSource> idProvider,
                            final javax.inject.Provider<CircularRevealFrameLayout> layoutProvider,
                            final javax.inject.Provider<shared.PlatformType> adapterProvider) {
        this.serviceProvider = serviceProvider;
        this.idProvider = idProvider;
        this.layoutProvider = layoutProvider;
        this.adapterProvider = adapterProvider;
    }

    /**
     * Each call asks all four providers again, so whether handlers share parts with earlier ones
     * depends only on those providers.
     */
    public DelegationHandler createPressure() {
        return newPressure(serviceProvider.get(), idProvider.get(), layoutProvider.get(), adapterProvider.get());
    }

    public static PressureProvider create(final javax.inject.Provider<DelegationService> serviceProvider,
                                          final javax.inject.Provider<IdSource> idProvider,
                                          final javax.inject.Provider<CircularRevealFrameLayout> layoutProvider,
                                          final javax.inject.Provider<shared.PlatformType> adapterProvider) {
        return new PressureProvider(serviceProvider, idProvider, layoutProvider, adapterProvider);
    }

    /**
     * The argument order must match the DelegationHandler constructor, and no value is checked
     * here.
     */
    public static DelegationHandler newPressure(
            final DelegationService service,
            final IdSource idProvider,
            final CircularRevealFrameLayout frameLayout,
            final shared.PlatformType adapter) {
        return new DelegationHandler(service, idProvider, frameLayout, adapter);
    }
}
