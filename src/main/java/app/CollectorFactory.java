/*
 * Supplies Collector objects for dependency injection. A factory made by create keeps a
 * CollectorComponent provider. get returns createCollector's result, which takes one component
 * from the provider and passes it to the static newCollector, where the Collector is constructed.
 * The index counters are static, so all factories of this class update the same pair.
 */
package app;

public final class CollectorFactory implements ProvisionFactory {
    // Counters updated on every call; their parity picks the branches below.
    private static int indexA = 1;
    private static int indexB;
    private final javax.inject.Provider<CollectorComponent> provider;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int before = indexB + 27;
        indexA = before % 128;
        int beforeParity = before % 2;
        Collector create = createCollector();
        int after = indexB + 109;
        indexA = after % 128;
        int afterParity = after % 2;
        return create;
    }

    public CollectorFactory(javax.inject.Provider<CollectorComponent> provider) {
        this.provider = provider;
    }

    public Collector createCollector() {
        int zero = 2 % 2;
        int before = indexB + 33;
        indexA = before % 128;
        int beforeParity = before % 2;
        // The component is requested from the provider on each call rather than kept, so every
        // Collector gets the provider's current value.
        Collector createCollector = newCollector(this.provider.get());
        int after = indexA + 97;
        indexB = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return createCollector;
    }

    public static CollectorFactory create(javax.inject.Provider<CollectorComponent> provider) {
        int zero = 2 % 2;
        CollectorFactory collectorFactory = new CollectorFactory(provider);
        int after = indexB + 111;
        indexA = after % 128;
        if (after % 2 == 0) {
            int crash = 9 / 0;
        }
        return collectorFactory;
    }

    /**
     * Callable directly when a component is already at hand, bypassing both the factory and its
     * provider.
     */
    public static Collector newCollector(CollectorComponent contextComponent) {
        int zero = 2 % 2;
        Collector collector = new Collector(contextComponent);
        int after = indexA + 27;
        indexB = after % 128;
        int afterParity = after % 2;
        return collector;
    }
}
