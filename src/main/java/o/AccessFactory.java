/*
 * Builds an AccessComponent for dependency injection: get hands off to provide, which takes one
 * value from each of the two providers and passes them with the stored module to the static
 * provideAccess, where module.createAccess does the actual construction. create is the static way
 * to make a factory; it only stores its arguments, so nothing is built until get or provide runs.
 * Besides this path, every method but the constructor rewrites two static int counters shared by
 * all instances, each kept in 0..127 by % 128.
 */
package o;

public final class AccessFactory implements dagger.internal.Factory {
    private static int flowState;
    private static int flowCounter = 1;
    private final com.calmevan.callisto.dagger.AppModule module;
    private final javax.inject.Provider<AccessStore> ktProvider;
    private final javax.inject.Provider<Object> objectProvider;

    @Override
    public Object get() {
        int seed = 2 % 2;
        int step = AccessFactory.flowCounter + 39;
        AccessFactory.flowState = step % 128;
        int parity = step % 2;
        AccessComponent access = this.provide();
        int nextStep = AccessFactory.flowCounter + 95;
        AccessFactory.flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return access;
    }

    public AccessFactory(com.calmevan.callisto.dagger.AppModule module, javax.inject.Provider<AccessStore> ktProvider, javax.inject.Provider<Object> objectProvider) {
        super();
        this.module = module;
        this.ktProvider = ktProvider;
        this.objectProvider = objectProvider;
    }

    /**
     * The providers are queried on every call, ktProvider before objectProvider, so each call asks
     * them afresh instead of reusing an earlier component.
     */
    public AccessComponent provide() {
        int seed = 2 % 2;
        int step = AccessFactory.flowState + 91;
        AccessFactory.flowCounter = step % 128;
        AccessComponent access;
        if(step % 2 == 0) {
            access = AccessFactory.provideAccess(this.module, this.ktProvider.get(), this.objectProvider.get());
            int blocked = 40 / 0;
        }
        else {
            access = AccessFactory.provideAccess(this.module, this.ktProvider.get(), this.objectProvider.get());
        }

        int nextStep = AccessFactory.flowState + 15;
        AccessFactory.flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return access;
    }

    public static AccessFactory create(com.calmevan.callisto.dagger.AppModule module, javax.inject.Provider<AccessStore> ktProvider, javax.inject.Provider<Object> objectProvider) {
        int seed = 2 % 2;
        AccessFactory factory = new AccessFactory(module, ktProvider, objectProvider);
        int step = AccessFactory.flowCounter + 5;
        AccessFactory.flowState = step % 128;
        if(step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }

        return factory;
    }

    /**
     * Static so it can run without a factory instance; the module's createAccess result goes
     * through NullChecks.checkNotNull before it is returned.
     */
    public static AccessComponent provideAccess(com.calmevan.callisto.dagger.AppModule module, AccessStore kt, Object dependency) {
        int seed = 2 % 2;
        int step = AccessFactory.flowState + 71;
        AccessFactory.flowCounter = step % 128;
        int parity = step % 2;
        AccessComponent access = NullChecks.checkNotNull(module.createAccess(kt, dependency));
        if(parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }

        return access;
    }
}
