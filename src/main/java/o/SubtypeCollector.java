/*
 * Supplies ClassSubtypeResolver objects through the ObjectProvider contract: get calls
 * createResolver, which takes a LegacyImpl from the injected provider and passes it to the static
 * create that constructs the resolver. The create overload taking a Provider builds this collector
 * instead. Each get asks the provider again, so resolvers share a LegacyImpl only when the
 * provider returns the same one.
 */
package o;

import javax.inject.Provider;

public final class SubtypeCollector implements ObjectProvider {
    private final Provider<LegacyImpl> provider;

    public SubtypeCollector(Provider<LegacyImpl> provider2) {
        provider = provider2;
    }

    public ClassSubtypeResolver createResolver() {
        int i = sCounter + 3;
        sInitCounter = i % 128;
        int i2 = i % 2;
        ClassSubtypeResolver classSubtypeResolver = create(provider.get());
        int i3 = sCounter + 105;
        sInitCounter = i3 % 128;
        int i4 = i3 % 2;
        return classSubtypeResolver;
    }

    public static SubtypeCollector create(Provider<LegacyImpl> provider2) {
        SubtypeCollector subtypeCollector = new SubtypeCollector(provider2);
        int i = sCounter + 115;
        sInitCounter = i % 128;
        int i2 = i % 2;
        return subtypeCollector;
    }

    /**
     * Picked over the Provider overload by argument type; it wraps the given LegacyImpl without
     * checking it.
     */
    public static ClassSubtypeResolver create(LegacyImpl legacyImpl) {
        ClassSubtypeResolver classSubtypeResolver = new ClassSubtypeResolver(legacyImpl);
        int i = sInitCounter + 51;
        sCounter = i % 128;
        int i2 = i % 2;
        return classSubtypeResolver;
    }

    @Override
    public Object get() {
        int i = sInitCounter + 121;
        sCounter = i % 128;
        int i2 = i % 2;
        ClassSubtypeResolver createResolver = createResolver();
        int i3 = sCounter + 103;
        sInitCounter = i3 % 128;
        int i4 = i3 % 2;
        return createResolver;
    }

    private static int sCounter;

    private static int sInitCounter = 1;
}
