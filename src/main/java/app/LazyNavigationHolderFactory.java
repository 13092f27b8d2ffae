/*
 * Builds LazyNavigationHolder objects for an injection graph. create stores a NavigationInstance
 * provider. createValue adapts that provider to a dagger.Lazy with LazyAdapter.toLazy and passes
 * it to createFrom, which calls the holder constructor. The static counters are rewritten modulo
 * 128 by every method and are shared by all instances.
 */
package app;

public final class LazyNavigationHolderFactory implements InstanceFactory {

    private static int counter = 1;
    private static int stateIndex;
    private final javax.inject.Provider<NavigationInstance> provider;

    /**
     * Serves the holder through the untyped InstanceFactory interface as a plain Object.
     */
    @Override
    public Object get() {
        int zero = 2 % 2;
        int next = stateIndex + 123;
        counter = next % 128;
        if (next % 2 == 0) {
            createValue();
            throw null;
        }
        LazyNavigationHolder value = createValue();
        int after = counter + 105;
        stateIndex = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    public LazyNavigationHolderFactory(javax.inject.Provider<NavigationInstance> provider) {
        this.provider = provider;
    }

    /**
     * Calls LazyAdapter.toLazy on the stored provider on every call instead of caching its result.
     */
    public LazyNavigationHolder createValue() {
        int zero = 2 % 2;
        int next = counter + 79;
        stateIndex = next % 128;
        int parity = next % 2;
        LazyNavigationHolder createFrom = createFrom(LazyAdapter.toLazy(this.provider));
        int after = counter + 11;
        stateIndex = after % 128;
        int afterParity = after % 2;
        return createFrom;
    }

    /**
     * Stores the provider without calling it.
     */
    public static LazyNavigationHolderFactory create(javax.inject.Provider<NavigationInstance> provider) {
        int zero = 2 % 2;
        LazyNavigationHolderFactory instReq = new LazyNavigationHolderFactory(provider);
        int next = stateIndex + 87;
        counter = next % 128;
        int parity = next % 2;
        return instReq;
    }

    /**
     * Takes a dagger.Lazy directly, so a caller that already holds one can build a holder without
     * going through the provider adapter.
     */
    public static LazyNavigationHolder createFrom(dagger.Lazy<NavigationInstance> mapboxNavigation) {
        int zero = 2 % 2;
        LazyNavigationHolder instReq = new LazyNavigationHolder(mapboxNavigation);
        int next = stateIndex + 41;
        counter = next % 128;
        if (next % 2 == 0) {
            int junk = 14 / 0;
        }
        return instReq;
    }
}
