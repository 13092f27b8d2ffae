/*
 * Builds SkuInfo objects from a SkuSequence and a SkuFlow for injection. Instances come from
 * create with two providers. Each get calls createSku, which pulls one value from each provider at
 * that moment and passes them to the static newSku, so every call yields a new SkuInfo. The static
 * seed and state counters are advanced by every method and shared by all instances.
 */
package o;

public final class ForwardingSortedMultisetStandardDescendingMultiset implements dagger.internal.Factory {
    private final javax.inject.Provider<SkuSequence> sequenceProvider;
    private final javax.inject.Provider<SkuFlow> flowProvider;
    // Opaque branch counters.
    private static int seed = 1;
    private static int state = 0;

    public ForwardingSortedMultisetStandardDescendingMultiset(javax.inject.Provider<SkuSequence> sequenceProvider, javax.inject.Provider<SkuFlow> flowProvider) {
        this.sequenceProvider = sequenceProvider;
        this.flowProvider = flowProvider;
    }

    public static ForwardingSortedMultisetStandardDescendingMultiset create(javax.inject.Provider<SkuSequence> sequence, javax.inject.Provider<SkuFlow> flow) {
        int i = 2 % 2;
        ForwardingSortedMultisetStandardDescendingMultiset forwardingSortedMultisetStandardDescendingMultiset = new ForwardingSortedMultisetStandardDescendingMultiset(sequence, flow);
        // Trace: seed 1 gives i1 = 70 and state = 70; the parity is unused.
        int i1 = seed + 69;
        state = i1 % 128;
        int i2 = i1 % 2;
        return forwardingSortedMultisetStandardDescendingMultiset;
    }

    public static SkuInfo newSku(SkuSequence sequence, SkuFlow flow) {
        int i = 2 % 2;
        SkuInfo sku = new SkuInfo(sequence, flow);
        // Called from createSku after it has set state. From state 124, i1 = 249 and seed = 121.
        int i1 = state + 125;
        seed = i1 % 128;
        int i2 = i1 % 2;
        return sku;
    }

    @Override
    public final Object get() {
        int i = 2 % 2;
        // i2 is taken from state before createSku runs. First call: state 0 gives i1 = 25, seed =
        // 25 and i2 = 1, so the check after createSku is skipped. state only ever receives an odd
        // seed plus 69, 99 or 113, so it stays even and i2 stays 1.
        int i1 = state + 25;
        seed = i1 % 128;
        int i2 = i1 % 2;
        SkuInfo createSku = createSku();
        if (i2 == 0) {
            int i3 = 7 / 0;
        }
        return createSku;
    }

    public final SkuInfo createSku() {
        int i = 2 % 2;
        int i1 = seed + 99;
        state = i1 % 128;
        int i2 = i1 % 2;
        // Both providers are queried on every call, sequence before flow, since Java evaluates
        // arguments left to right.
        SkuInfo newSku = newSku(this.sequenceProvider.get(), this.flowProvider.get());
        // newSku has just set seed. From seed 121, i3 = 234, which is even, and state ends at 106.
        int i3 = seed + 113;
        state = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 47 / 0;
        }
        return newSku;
    }
}
