/*
 * Builds BufferCreator objects from four injected providers. get() delegates to createBuffer(),
 * which pulls one NativeMemory, Multiplexer, IntermediateResultCheck and PrefetchCheck and hands
 * them to the static newBuffer(), where the BufferCreator constructor runs. The static create()
 * wraps the constructor. Two static counters, shared by every instance, are rewritten by every
 * method except the constructor.
 */
package app;

import javax.inject.Provider;

public final class BufferCreatorFactory implements Factory {
    // Counters that drive the branch conditions below
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Providers are held instead of resolved values, so each createBuffer() call asks them again.
     */
    private final Provider<NativeMemory> memoryProvider;
    private final Provider<Multiplexer> multiplexerProvider;
    private final Provider<IntermediateResultCheck> expectedProvider;
    private final Provider<PrefetchCheck> prefetchProvider;

    @Override
    public Object get() {
        // Each counter update keeps its result in 0..127 via % 128; with stateA at its initial 0,
        // i is 63 and stateB becomes 63.
        int i = stateA + 63;
        stateB = i % 128;
        int i1 = i % 2;
        BufferCreator buffer;
        try {
            // Any exception from a provider or the constructor is rethrown unchanged, so get()
            // adds no wrapping.
            buffer = createBuffer();
        } catch (Exception e) {
            throw e;
        }
        int i3 = stateA + 39;
        stateB = i3 % 128;
        if (i3 % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return buffer;
            } catch (Throwable e) {
                throw e;
            }
        }
        return buffer;
    }

    public BufferCreatorFactory(Provider<NativeMemory> memoryProvider, Provider<Multiplexer> multiplexerProvider, Provider<IntermediateResultCheck> expectedProvider, Provider<PrefetchCheck> prefetchProvider) {
        this.memoryProvider = memoryProvider;
        this.multiplexerProvider = multiplexerProvider;
        this.expectedProvider = expectedProvider;
        this.prefetchProvider = prefetchProvider;
    }

    public BufferCreator createBuffer() {
        int i = stateB + 11;
        stateA = i % 128;
        int i1 = i % 2;
        Provider<NativeMemory> provider = this.memoryProvider;
        BufferCreator buffer;
        try {
            // Java evaluates arguments left to right, so the providers are queried in the order
            // memory, multiplexer, expected, prefetch; a failure in one leaves the later ones
            // unqueried.
            buffer = newBuffer(provider.get(), this.multiplexerProvider.get(), this.expectedProvider.get(), this.prefetchProvider.get());
        } catch (Exception e) {
            throw e;
        }
        int i2 = stateA + 35;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        return buffer;
    }

    public static BufferCreatorFactory create(Provider<NativeMemory> memoryProvider, Provider<Multiplexer> multiplexerProvider, Provider<IntermediateResultCheck> expectedProvider, Provider<PrefetchCheck> prefetchProvider) {
        BufferCreatorFactory factory = new BufferCreatorFactory(memoryProvider, multiplexerProvider, expectedProvider, prefetchProvider);
        int i = stateA + 37;
        stateB = i % 128;
        int i1 = i % 2;
        return factory;
    }

    public static BufferCreator newBuffer(NativeMemory memory, Multiplexer multiplexer, IntermediateResultCheck intermediateResultCheck, PrefetchCheck prefetch) {
        BufferCreator buffer = new BufferCreator(memory, multiplexer, intermediateResultCheck, prefetch);
        int i = stateA + 117;
        stateB = i % 128;
        int i1 = i % 2;
        return buffer;
    }
}
