/*
 * Builds a TestModeConfig from a NodeDependency and a SerializerDependency, taking a new value
 * from each Provider on every create call. get calls create, create calls the static build, and of
 * wraps the two providers in a new factory. Each method writes nextSequence as a sum with
 * sequence, modulo 128, and branches on that sum's parity.
 */
package app;

import javax.inject.Provider;

public final class InTestModeFactory
implements ValueFactory {
    // Each call steps these counters; on some parities a null dereference throws.
    private static int nextSequence = 1;
    /**
     * Queried again on each create, so every config gets whatever the provider returns at that
     * moment.
     */
    private final Provider<NodeDependency> nodeProvider;
    private final Provider<SerializerDependency> serializerProvider;
    private static int sequence;

    @Override
    public Object get() {
        // sequence is never assigned in this class, so it stays 0. Here step is 13, which is odd,
        // so the plain return path runs and nextSequence becomes 13.
        InTestModeFactory.nextSequence = (InTestModeFactory.sequence + 13) % 128;
        int step = InTestModeFactory.sequence + 13;
        boolean even = step % 2 == 0;
        if (even) {
            TestModeConfig config = this.create();
            ((Object) null).hashCode();
            return config;
        }
        TestModeConfig config = this.create();
        return config;
    }

    public InTestModeFactory(Provider<NodeDependency> provider, Provider<SerializerDependency> provider2) {
        this.nodeProvider = provider;
        this.serializerProvider = provider2;
    }

    public TestModeConfig create() {
        TestModeConfig config;
        InTestModeFactory.nextSequence = (InTestModeFactory.sequence + 29) % 128;
        if ((InTestModeFactory.sequence + 29) % 2 != 0) {
            // Both branches call build with fresh provider values; while sequence is 0, the odd
            // sum 29 selects this one.
            config = InTestModeFactory.build(this.nodeProvider.get(), this.serializerProvider.get());
            return config;
        } else {
            TestModeConfig built = InTestModeFactory.build(this.nodeProvider.get(), this.serializerProvider.get());
            ((Object) null).hashCode();
            config = built;
        }
        return config;
    }

    /**
     * Same result as the constructor, plus the counter update: sum 125 is odd, so the instance is
     * returned directly.
     */
    public static InTestModeFactory of(Provider<NodeDependency> provider, Provider<SerializerDependency> provider2) {
        InTestModeFactory inTestModeFactory = new InTestModeFactory(provider, provider2);
        InTestModeFactory.nextSequence = (InTestModeFactory.sequence + 125) % 128;
        if ((InTestModeFactory.sequence + 125) % 2 != 0) return inTestModeFactory;
        int length = ((Object[]) null).length;
        return inTestModeFactory;
    }

    public static TestModeConfig build(NodeDependency node, SerializerDependency serializer) {
        // The config is built before the counter step; with sequence 0, nextSequence becomes 77.
        TestModeConfig config = new TestModeConfig(node, serializer);
        InTestModeFactory.nextSequence = (InTestModeFactory.sequence + 77) % 128;
        if ((InTestModeFactory.sequence + 77) % 2 != 0) return config;
        ((Object) null).hashCode();
        return config;
    }
}
