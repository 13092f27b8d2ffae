/*
 * Builds InjectedService objects for Dagger from providers of the property, projection and offset
 * dependencies. get() delegates to create(), which resolves one value from each provider and
 * passes them to the static createService, which calls the InjectedService constructor.
 * newInstance only wraps the providers. Both static counters are shared across all instances and
 * calls, and each update keeps them in 0..127 by taking a sum modulo 128.
 */
package o;

public final class InjectedServiceFactory implements dagger.internal.Factory {
    // Call counters; on some parities a call throws instead of returning.
    private static int counterA = 1;
    private static int counterB;
    /**
     * These three fields are assigned only in the constructor and are read on every create() call.
     */
    private final javax.inject.Provider<PropertyDependency> propertyProvider;
    private final javax.inject.Provider<ProjectionDependency> projectionsProvider;
    private final javax.inject.Provider<OffsetWrapper<ResponseDependency>> offsetProvider;

    @Override
    public Object get() {
        int unused = 2 % 2;
        int step = counterB;
        step += 111;
        counterA = step % 128;
        step = step % 2;
        InjectedService obj;
        if (step == 0) {
            obj = create();
            step /= 0;
        } else {
            obj = create();
        }
        int next = counterA + 63;
        counterB = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return obj;
    }

    public InjectedServiceFactory(javax.inject.Provider<PropertyDependency> propertyProvider, javax.inject.Provider<ProjectionDependency> projectionsProvider, javax.inject.Provider<OffsetWrapper<ResponseDependency>> offsetProvider) {
        this.propertyProvider = propertyProvider;
        this.projectionsProvider = projectionsProvider;
        this.offsetProvider = offsetProvider;
    }

    /**
     * Which return path runs depends on counterB's value as left by earlier calls on any instance,
     * not on this factory's own providers.
     */
    public InjectedService create() {
        int unused = 2 % 2;
        int step = counterB;
        step += 39;
        counterA = step % 128;
        if (step % 2 == 0) {
            InjectedServiceFactory.createService(this.propertyProvider.get(), this.projectionsProvider.get(), this.offsetProvider.get());
            Object obj = null;
            obj.hashCode();
            return null;
        }
        // The arguments are evaluated left to right, so the providers are read in the order
        // property, projections, offset.
        return InjectedServiceFactory.createService(this.propertyProvider.get(), this.projectionsProvider.get(), this.offsetProvider.get());
    }

    public static InjectedServiceFactory newInstance(javax.inject.Provider<PropertyDependency> property, javax.inject.Provider<ProjectionDependency> projections, javax.inject.Provider<OffsetWrapper<ResponseDependency>> offset) {
        int unused = 2 % 2;
        InjectedServiceFactory factory = new InjectedServiceFactory(property, projections, offset);
        // With counterB at its starting 0, this sets counterA to 85 % 128 = 85.
        int next = counterB + 85;
        counterA = next % 128;
        next %= 2;
        return factory;
    }

    /**
     * Takes already-resolved values, so a service can be built without a factory or providers.
     */
    public static InjectedService createService(PropertyDependency property, ProjectionDependency projections, OffsetWrapper<ResponseDependency> offset) {
        int unused = 2 % 2;
        InjectedService service = new InjectedService(property, projections, offset);
        int next = counterA + 99;
        counterB = next % 128;
        next %= 2;
        return service;
    }
}
