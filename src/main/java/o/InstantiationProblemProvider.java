/*
 * Dagger factory that builds a handleInstantiationProblem from a readExternal and a
 * _createAndCache2. get() calls createProblem(), which resolves both providers and hands the
 * values to the static newProblem(), where the object is constructed. The static create() builds
 * the factory itself, and both static methods can be used without going through the providers.
 * Nothing is cached, so each get() resolves both providers again and constructs a new
 * handleInstantiationProblem. The static seed and counter fields are shared by all instances and
 * are updated mod 128 on each call.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class InstantiationProblemProvider implements Factory {
    // Control-flow counters; an odd value on some paths deliberately throws.
    private static int seed;
    private static int counter = 1;
    private final Provider<readExternal> externalProvider;
    private final Provider<_createAndCache2> cacheProvider;

    /**
     * Stores the providers without resolving them; resolution happens only when createProblem()
     * runs.
     */
    public InstantiationProblemProvider(Provider<readExternal> provider, Provider<_createAndCache2> provider2) {
        this.externalProvider = provider;
        this.cacheProvider = provider2;
    }

    @Override
    public Object get() {
        int n = counter + 117;
        seed = n % 128;
        handleInstantiationProblem problem = this.createProblem();
        if (n % 2 == 0) return problem;
        int n2 = 60 / 0;
        return problem;
    }

    public handleInstantiationProblem createProblem() {
        int n = seed + 1;
        counter = n % 128;
        int n2 = n % 2;
        // Both providers are queried on every call, so the result reflects whatever they supply at
        // that moment.
        handleInstantiationProblem handleInstantiationProblem2 = InstantiationProblemProvider.newProblem(this.externalProvider.get(), this.cacheProvider.get());
        int n3 = counter + 3;
        seed = n3 % 128;
        if (n3 % 2 == 0) return handleInstantiationProblem2;
        int n4 = 55 / 0;
        return handleInstantiationProblem2;
    }

    /**
     * Equivalent to calling the constructor; the static counters are then advanced before the
     * factory is returned.
     */
    public static InstantiationProblemProvider create(Provider<readExternal> provider, Provider<_createAndCache2> provider2) {
        InstantiationProblemProvider instantiationProblemProvider = new InstantiationProblemProvider(provider, provider2);
        int n = counter + 35;
        seed = n % 128;
        int n2 = n % 2;
        return instantiationProblemProvider;
    }

    /**
     * Constructs the result directly from resolved values, passing the arguments through in the
     * same order.
     */
    public static handleInstantiationProblem newProblem(readExternal readExternal2, _createAndCache2 _createAndCache2) {
        handleInstantiationProblem handleInstantiationProblem2 = new handleInstantiationProblem(readExternal2, _createAndCache2);
        int n = counter + 61;
        seed = n % 128;
        if (n % 2 == 0) return handleInstantiationProblem2;
        int n2 = ((Object[]) null).length;
        return handleInstantiationProblem2;
    }
}
