/*
 * Builds a new MappedUpdateService from a MappingSource and an UpdateSource supplied by two
 * providers. get() goes through createService(), which reads both providers on every call and
 * passes their values to the static createInstance, so each call yields a fresh service built from
 * what the providers return at that moment. createFactory() wraps the constructor.
 */
package app;

public final class MappedUpdateServiceFactory implements InstanceProvider {

    // Opaque branch counters.
    private static int guardCounter = 1;
    private static int guardState;

    /**
     * Java evaluates arguments left to right, so this provider is queried before secondProvider on
     * each createService() call.
     */
    private final javax.inject.Provider<MappingSource> firstProvider;

    /**
     * Supplies the UpdateSource, passed as the second constructor argument of MappedUpdateService.
     */
    private final javax.inject.Provider<UpdateSource> secondProvider;

    public MappedUpdateServiceFactory(javax.inject.Provider<MappingSource> provider, javax.inject.Provider<UpdateSource> updateProvider) {
        this.firstProvider = provider;
        this.secondProvider = updateProvider;
    }

    @Override
    public final Object get() {
        int zero = 2 % 2;
        int next = guardState + 39;
        guardCounter = next % 128;
        int parity = next % 2;
        MappedUpdateService service = createService();
        int after = guardState + 79;
        guardCounter = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return service;
    }

    public final MappedUpdateService createService() {
        int zero = 2 % 2;
        int next = guardCounter + 7;
        guardState = next % 128;
        int parity = next % 2;
        MappedUpdateService service = createInstance(this.firstProvider.get(), this.secondProvider.get());
        int after = guardState + 53;
        guardCounter = after % 128;
        if (after % 2 == 0) {
            int trap = 58 / 0;
        }
        return service;
    }

    public static MappedUpdateServiceFactory createFactory(javax.inject.Provider<MappingSource> provider, javax.inject.Provider<UpdateSource> updateProvider) {
        int zero = 2 % 2;
        MappedUpdateServiceFactory factory = new MappedUpdateServiceFactory(provider, updateProvider);
        int next = guardCounter + 73;
        guardState = next % 128;
        int parity = next % 2;
        return factory;
    }

    /**
     * Builds a service from plain values with no providers involved; the arguments are not checked
     * here.
     */
    public static MappedUpdateService createInstance(MappingSource mappingSource, UpdateSource updateSource) {
        int zero = 2 % 2;
        MappedUpdateService service = new MappedUpdateService(mappingSource, updateSource);
        int next = guardCounter + 91;
        guardState = next % 128;
        if (next % 2 != 0) {
            int trap = 57 / 0;
        }
        return service;
    }
}
