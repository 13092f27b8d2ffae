/*
 * Builds a LengthEstimate from three injected providers. get defers to createLength, which takes
 * one value from each provider in offset, color-space and header-text order and hands them to
 * createEstimate. createEstimate passes its arguments straight to the LengthEstimate constructor.
 * The static create wraps the same three providers in a new LengthProvider. Each method also steps
 * the shared static counters.
 */
package app;

public final class LengthProvider implements ObjectFactory {
    // Scrambled counters; some parities end in a deliberate failure.
    private static int guardCounter = 0;
    private static int guardSeed = 1;
    /**
     * Each provider is read once per createLength call, never at construction.
     */
    private final javax.inject.Provider<OffsetStore<StoredMetadata>> offsetProvider;
    private final javax.inject.Provider<ColorSpaceSource> spaceProvider;
    private final javax.inject.Provider<HeaderTextSource> textProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = guardCounter + 55;
        guardSeed = i2 % 128;
        int i3 = i2 % 2;
        LengthEstimate length = createLength();
        int i4 = guardCounter + 55;
        guardSeed = i4 % 128;
        int i5 = i4 % 2;
        return length;
    }

    public LengthProvider(javax.inject.Provider<OffsetStore<StoredMetadata>> provider, javax.inject.Provider<ColorSpaceSource> provider2, javax.inject.Provider<HeaderTextSource> provider3) {
        this.offsetProvider = provider;
        this.spaceProvider = provider2;
        this.textProvider = provider3;
    }

    /**
     * Pulls a new value from every provider on each call, so how fresh the estimate's inputs are
     * depends on each provider's own scoping.
     */
    public LengthEstimate createLength() {
        int i = 2 % 2;
        int i2 = guardSeed + 43;
        guardCounter = i2 % 128;
        if ((i2 % 2 != 0 ? (char) 23 : '(') == 23) {
            LengthEstimate estimate = createEstimate(this.offsetProvider.get(), this.spaceProvider.get(), this.textProvider.get());
            Object obj = null;
            obj.hashCode();
            return estimate;
        }
        return createEstimate(this.offsetProvider.get(), this.spaceProvider.get(), this.textProvider.get());
    }

    /**
     * Builds a new LengthProvider, passing the providers in the same order as the constructor.
     */
    public static LengthProvider create(javax.inject.Provider<OffsetStore<StoredMetadata>> provider, javax.inject.Provider<ColorSpaceSource> provider2, javax.inject.Provider<HeaderTextSource> provider3) {
        int i = 2 % 2;
        LengthProvider lengthProvider = new LengthProvider(provider, provider2, provider3);
        int i2 = guardCounter + 75;
        guardSeed = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return lengthProvider;
    }

    /**
     * Takes resolved values instead of providers, so it can be called directly with instances
     * already in hand.
     */
    public static LengthEstimate createEstimate(OffsetStore<StoredMetadata> offset, ColorSpaceSource space, HeaderTextSource text) {
        int i = 2 % 2;
        LengthEstimate estimate = new LengthEstimate(offset, space, text);
        int i2 = guardSeed + 79;
        guardCounter = i2 % 128;
        if (i2 % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
            return estimate;
        }
        return estimate;
    }
}
