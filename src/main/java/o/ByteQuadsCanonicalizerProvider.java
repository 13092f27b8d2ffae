/*
 * Builds ByteQuadsCanonicalizer objects for dependency injection. get() calls create(), which
 * pulls one value from each of six injected providers and passes them to the static create, which
 * calls the six-argument constructor. newInstance builds the factory itself from six providers.
 * Each method also updates the two static counters, kept in 0..127 by taking sums modulo 128, and
 * the parity of a sum picks the branch. The counters are shared by all instances, so the branch a
 * call takes depends on the calls made before it.
 */
package o;

import javax.inject.Provider;

public final class ByteQuadsCanonicalizerProvider implements ObjectFactory {
    // Counters that pick between equivalent branches; some branches throw on purpose.
    private static int primaryCount;
    private static int secondaryCount = 1;
    /**
     * Resolved once per create(), so whether each canonicalizer gets its own OffsetCalculator
     * depends on what this provider returns on each get().
     */
    private final Provider<OffsetCalculator> offsetProvider;
    private final Provider<TokenLocationUpdater> locationProvider;
    private final Provider<ValueCompletion> completeProvider;
    private final Provider<NullSuppression> nullsProvider;
    private final Provider<PropertySet> propertiesProvider;
    private final Provider<ArraySerializerSource> serializerProvider;

    public ByteQuadsCanonicalizerProvider(Provider<OffsetCalculator> offsetProvider, Provider<TokenLocationUpdater> locationProvider, Provider<ValueCompletion> completeProvider, Provider<NullSuppression> nullsProvider, Provider<PropertySet> propertiesProvider, Provider<ArraySerializerSource> serializerProvider) {
        this.offsetProvider = offsetProvider;
        this.locationProvider = locationProvider;
        this.completeProvider = completeProvider;
        this.nullsProvider = nullsProvider;
        this.propertiesProvider = propertiesProvider;
        this.serializerProvider = serializerProvider;
    }

    @Override
    public Object get() {
        // From the start values (primaryCount 0, secondaryCount 1), the first call gives step 1 +
        // 81 = 82, sets primaryCount to 82 and takes the even branch.
        int step = secondaryCount + 81;
        primaryCount = step % 128;
        ByteQuadsCanonicalizer canonicalizer;
        if (step % 2 == 0) {
            canonicalizer = create();
        } else {
            canonicalizer = create();
            int length = ((Object[]) null).length;
        }
        return canonicalizer;
    }

    public ByteQuadsCanonicalizer create() {
        // Reads the primaryCount that get() has just written, so the value here depends on the
        // call that came before.
        int step = primaryCount + 13;
        secondaryCount = step % 128;
        int parity = step % 2;
        // The providers are called in argument order, left to right, so each provider's side
        // effects happen before the next one runs.
        ByteQuadsCanonicalizer canonicalizer = create(this.offsetProvider.get(), this.locationProvider.get(), this.completeProvider.get(), this.nullsProvider.get(), this.propertiesProvider.get(), this.serializerProvider.get());
        int nextStep = secondaryCount + 63;
        primaryCount = nextStep % 128;
        int nextParity = nextStep % 2;
        return canonicalizer;
    }

    /**
     * The factory is built before the counters change, so both returns hand back the same object.
     */
    public static ByteQuadsCanonicalizerProvider newInstance(Provider<OffsetCalculator> offsetProvider, Provider<TokenLocationUpdater> locationProvider, Provider<ValueCompletion> completeProvider, Provider<NullSuppression> nullsProvider, Provider<PropertySet> propertiesProvider, Provider<ArraySerializerSource> serializerProvider) {
        ByteQuadsCanonicalizerProvider byteQuadsCanonicalizerProvider = new ByteQuadsCanonicalizerProvider(offsetProvider, locationProvider, completeProvider, nullsProvider, propertiesProvider, serializerProvider);
        int step = primaryCount + 1;
        secondaryCount = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
            return byteQuadsCanonicalizerProvider;
        }
        return byteQuadsCanonicalizerProvider;
    }

    /**
     * For callers that already hold the six resolved values and need no providers.
     */
    public static ByteQuadsCanonicalizer create(OffsetCalculator offset, TokenLocationUpdater location, ValueCompletion complete, NullSuppression nulls, PropertySet properties, ArraySerializerSource serializer) {
        ByteQuadsCanonicalizer byteQuadsCanonicalizer = new ByteQuadsCanonicalizer(offset, location, complete, nulls, properties, serializer);
        int step = primaryCount + 43;
        secondaryCount = step % 128;
        if (step % 2 != 0) {
            return byteQuadsCanonicalizer;
        }
        int length = ((Object[]) null).length;
        return byteQuadsCanonicalizer;
    }
}
