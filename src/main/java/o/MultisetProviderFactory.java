/*
 * Dagger factory that produces a SubMultiset from a MultisetProperty and an ElapsedValue of
 * VariableStatus. get() calls the instance createMultiset(), which resolves both injected
 * providers and hands the values to the static createMultiset, where the SubMultiset is
 * constructed. The static create method only builds the factory, so providers are not touched
 * until get() runs.
 */
package o;

public final class MultisetProviderFactory implements dagger.internal.Factory {
    // Counters stepped on every call.
    private static int sequenceA = 1;
    /**
     * Counter writes are taken modulo 128, so both values stay within 0..127 and are shared by all
     * instances.
     */
    private static int sequenceB = 0;
    private final javax.inject.Provider<MultisetProperty> propertyProvider;
    private final javax.inject.Provider<ElapsedValue<VariableStatus>> elapsedProvider;

    public MultisetProviderFactory(javax.inject.Provider<MultisetProperty> propertyProvider, javax.inject.Provider<ElapsedValue<VariableStatus>> elapsedProvider) {
        this.propertyProvider = propertyProvider;
        this.elapsedProvider = elapsedProvider;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int step = sequenceB + 11;
        sequenceA = step % 128;
        if (step % 2 == 0) {
            createMultiset();
            ((Object) null).hashCode();
            throw null;
        }
        SubMultiset multiset = createMultiset();
        int nextStep = sequenceB + 59;
        sequenceA = nextStep % 128;
        if (nextStep % 2 == 0) {
            int quotient = 46 / 0;
        }
        return multiset;
    }

    public static MultisetProviderFactory create(javax.inject.Provider<MultisetProperty> propertyProvider, javax.inject.Provider<ElapsedValue<VariableStatus>> elapsedProvider) {
        int zero = 2 % 2;
        MultisetProviderFactory multisetProviderFactory = new MultisetProviderFactory(propertyProvider, elapsedProvider);
        int step = sequenceB + 117;
        sequenceA = step % 128;
        int parity = step % 2;
        return multisetProviderFactory;
    }

    public static SubMultiset createMultiset(MultisetProperty property, ElapsedValue<VariableStatus> elapsed) {
        int zero = 2 % 2;
        // A new SubMultiset is built on each call, receiving both values unchanged.
        SubMultiset multiset = new SubMultiset(property, elapsed);
        int step = sequenceA + 9;
        sequenceB = step % 128;
        int parity = step % 2;
        return multiset;
    }

    public SubMultiset createMultiset() {
        int zero = 2 % 2;
        int step = sequenceB + 17;
        sequenceA = step % 128;
        if (step % 2 == 0) {
            createMultiset(this.propertyProvider.get(), this.elapsedProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        // Providers are resolved on every call, property before elapsed value, so each result
        // reflects what they supply at that moment.
        return createMultiset(this.propertyProvider.get(), this.elapsedProvider.get());
    }
}
