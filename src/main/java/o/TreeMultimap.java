/*
 * Dagger factory for SingleModuleClassResolver, which needs five collaborators. create only stores
 * the five providers. Each get then calls provideResolver, which resolves every provider once and
 * passes the results to the static newInstance, where the resolver is constructed. No instance is
 * cached, so repeated get calls give distinct resolvers and query all five providers again. The
 * static counters are shared by every factory instance.
 */
package o;

import dagger.internal.Factory;

public final class TreeMultimap implements Factory {
    // Opaque predicate counters.
    private static int opaqueCounter = 1;
    private static int opaqueState = 0;
    /**
     * The five provider fields are final and set only in the constructor; their order here matches
     * the argument order newInstance expects.
     */
    private final javax.inject.Provider<getHasFreeMode> applicationVisibilityMonitorProvider;
    private final javax.inject.Provider<getHoursComponentannotations> clockProvider;
    private final javax.inject.Provider<crossesAntimeridian> connectivityInformationManagerProvider;
    private final javax.inject.Provider<getTotalWork> deviceLockStateProvider;
    private final javax.inject.Provider<randomOrNull_oSF2wD8> powerManagerProvider;

    public TreeMultimap(javax.inject.Provider<getHasFreeMode> provider, javax.inject.Provider<getHoursComponentannotations> provider2, javax.inject.Provider<crossesAntimeridian> provider3, javax.inject.Provider<getTotalWork> provider4, javax.inject.Provider<randomOrNull_oSF2wD8> provider5) {
        this.applicationVisibilityMonitorProvider = provider;
        this.clockProvider = provider2;
        this.connectivityInformationManagerProvider = provider3;
        this.deviceLockStateProvider = provider4;
        this.powerManagerProvider = provider5;
    }

    @Override // dagger.internal.Factory
    public Object get() {
        int i = 2 % 2;
        int i2 = opaqueCounter + 41;
        opaqueState = i2 % 128;
        int i3 = i2 % 2;
        SingleModuleClassResolver resolver = provideResolver();
        int i4 = opaqueState + 23;
        opaqueCounter = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return resolver;
    }

    public SingleModuleClassResolver provideResolver() {
        int i = 2 % 2;
        int i2 = opaqueCounter + 119;
        opaqueState = i2 % 128;
        int i3 = i2 % 2;
        // Arguments are evaluated left to right, so the providers are queried in the order
        // visibility monitor, clock, connectivity manager, device lock state, power manager; if
        // one throws, the later ones are not called.
        SingleModuleClassResolver resolver = newInstance(this.applicationVisibilityMonitorProvider.get(), this.clockProvider.get(), this.connectivityInformationManagerProvider.get(), this.deviceLockStateProvider.get(), this.powerManagerProvider.get());
        int i4 = opaqueCounter + 71;
        opaqueState = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return resolver;
    }

    /**
     * Does not call any provider's get, so nothing is resolved until get is invoked on the
     * returned factory.
     */
    public static TreeMultimap create(javax.inject.Provider<getHasFreeMode> provider, javax.inject.Provider<getHoursComponentannotations> provider2, javax.inject.Provider<crossesAntimeridian> provider3, javax.inject.Provider<getTotalWork> provider4, javax.inject.Provider<randomOrNull_oSF2wD8> provider5) {
        int i = 2 % 2;
        TreeMultimap treeMultimap = new TreeMultimap(provider, provider2, provider3, provider4, provider5);
        int i2 = opaqueCounter + 125;
        opaqueState = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return treeMultimap;
    }

    /**
     * Usable without a factory when the five values are already at hand; it passes them to the
     * constructor unchanged and in the same order.
     */
    public static SingleModuleClassResolver newInstance(getHasFreeMode applicationVisibilityMonitor, getHoursComponentannotations clock, crossesAntimeridian connectivityInformationManager, getTotalWork deviceLockState, randomOrNull_oSF2wD8 powerManager) {
        int i = 2 % 2;
        SingleModuleClassResolver singleModuleClassResolver = new SingleModuleClassResolver(applicationVisibilityMonitor, clock, connectivityInformationManager, deviceLockState, powerManager);
        int i2 = opaqueState + 71;
        opaqueCounter = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return singleModuleClassResolver;
    }
}
