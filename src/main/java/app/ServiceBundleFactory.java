/*
 * Builds ServiceBundle objects for dependency injection from three store providers. get calls
 * createValue, which resolves each provider and hands the values to the static newInstance, and
 * newInstance runs the ServiceBundle constructor. The static of method builds the factory without
 * resolving any provider, so nothing is fetched until get or createValue runs.
 */
package app;

public final class ServiceBundleFactory implements dagger.internal.Factory {
    private static int sequence = 1;
    private static int lastSequence = 0;

    private final javax.inject.Provider<DurationStore> msProvider;

    private final javax.inject.Provider<LayoutStore> layoutProvider;

    private final javax.inject.Provider<OverrideStore> overridesProvider;

    /**
     * Takes the providers in the order duration, override, layout. This matches of, newInstance
     * and the ServiceBundle constructor rather than the order the fields are declared, so new
     * parameters must keep all four in step.
     */
    public ServiceBundleFactory(javax.inject.Provider<DurationStore> msProvider, javax.inject.Provider<OverrideStore> overridesProvider, javax.inject.Provider<LayoutStore> layoutProvider) {
        this.msProvider = msProvider;
        this.overridesProvider = overridesProvider;
        this.layoutProvider = layoutProvider;
    }

    public static ServiceBundleFactory of(javax.inject.Provider<DurationStore> msProvider, javax.inject.Provider<OverrideStore> overridesProvider, javax.inject.Provider<LayoutStore> layoutProvider) {
        int i = 2 % 2;
        ServiceBundleFactory is = new ServiceBundleFactory(msProvider, overridesProvider, layoutProvider);
        int i1 = sequence + 21;
        lastSequence = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return is;
    }

    /**
     * Passes the three stores straight to the ServiceBundle constructor in the same order, without
     * checking them.
     */
    public static ServiceBundle newInstance(DurationStore ms, OverrideStore ov, LayoutStore layoutStore) {
        int i = 2 % 2;
        ServiceBundle bundle = new ServiceBundle(ms, ov, layoutStore);
        int i1 = sequence + 41;
        lastSequence = i1 % 128;
        int i2 = i1 % 2;
        return bundle;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = sequence + 125;
        lastSequence = i1 % 128;
        int i2 = i1 % 2;
        ServiceBundle createValue = createValue();
        int i3 = sequence + 91;
        lastSequence = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 33 / 0;
        }
        return createValue;
    }

    /**
     * Reads all three providers again on every call and stores none of the results, so each bundle
     * is built from whatever the providers return at that moment.
     */
    public ServiceBundle createValue() {
        int i = 2 % 2;
        int i1 = sequence + 35;
        lastSequence = i1 % 128;
        if (i1 % 2 != 0) {
            newInstance(this.msProvider.get(), this.overridesProvider.get(), this.layoutProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        return newInstance(this.msProvider.get(), this.overridesProvider.get(), this.layoutProvider.get());
    }
}
