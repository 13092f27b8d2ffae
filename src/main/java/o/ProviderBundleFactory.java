/*
 * Dependency-injection factory that holds five providers and builds a new ValueBundle on each
 * get() call. get() goes through createBundle, which resolves the providers in the order lookup,
 * offset, writer, context, encoder and passes them to the static newInstance. newInstance calls
 * the ValueBundle constructor with the same argument order. create() only wraps the providers in a
 * new factory. The methods share the static counters sequenceA and sequenceB, and parity checks in
 * get() and newInstance can throw NullPointerException after the bundle is built.
 */
package o;

import javax.inject.Provider;

public final class ProviderBundleFactory implements dagger.internal.Factory
{
    private final Provider<OffsetCalculator> offsetProvider;
    // Counters that drive opaque branches; the branches that dereference null deliberately throw.
    private static int sequenceA;
    private final Provider<TypedValueWriter> writerProvider;
    private final Provider<SecondaryLookup> lookupProvider;
    private final Provider<ArrayEncoder> encoderProvider;
    private final Provider<SettableProducerContext> contextProvider;
    private static int sequenceB;
    
    static {
        ProviderBundleFactory.sequenceB = 1;
    }
    
    @Override
    public Object get() {
        // i is captured before createBundle runs, so the parity check below uses this value even
        // though createBundle overwrites sequenceB. From the initial state, i is 109 and odd,
        // newInstance sees 99 (odd, no throw), sequenceB ends at 85 and sequenceA becomes (85 +
        // 69) % 128 = 26.
        final int i = ProviderBundleFactory.sequenceA + 109;
        ProviderBundleFactory.sequenceB = i % 128;
        final ValueBundle bundle = this.createBundle();
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        ProviderBundleFactory.sequenceA = (ProviderBundleFactory.sequenceB + 69) % 128;
        final int n2 = ProviderBundleFactory.sequenceB % 2;
        return bundle;
    }
    
    public ProviderBundleFactory(final Provider<SecondaryLookup> lookupProvider, final Provider<OffsetCalculator> offsetProvider, final Provider<TypedValueWriter> writerProvider, final Provider<SettableProducerContext> contextProvider, final Provider<ArrayEncoder> encoderProvider) {
        try {
            this.lookupProvider = lookupProvider;
            this.offsetProvider = offsetProvider;
            this.writerProvider = writerProvider;
            this.contextProvider = contextProvider;
            this.encoderProvider = encoderProvider;
        }
        catch (Exception ex) {
            throw ex;
        }
    }
    
    public ValueBundle createBundle() {
        ProviderBundleFactory.sequenceB = (ProviderBundleFactory.sequenceA + 111) % 128;
        final int n = ProviderBundleFactory.sequenceA % 2;
        // Each get() resolves every provider again, so how many instances result depends on each
        // provider.
        final ValueBundle bundle = newInstance(this.lookupProvider.get(), this.offsetProvider.get(), this.writerProvider.get(), this.contextProvider.get(), this.encoderProvider.get());
        ProviderBundleFactory.sequenceB = (ProviderBundleFactory.sequenceA + 85) % 128;
        final int n2 = ProviderBundleFactory.sequenceB % 2;
        return bundle;
    }
    
    /**
     * Constructs the factory and then only advances sequenceB; no provider is resolved here.
     */
    public static ProviderBundleFactory create(final Provider<SecondaryLookup> provider, final Provider<OffsetCalculator> provider2, final Provider<TypedValueWriter> provider3, final Provider<SettableProducerContext> provider4, final Provider<ArrayEncoder> provider5) {
        final ProviderBundleFactory providerBundleFactory = new ProviderBundleFactory(provider, provider2, provider3, provider4, provider5);
        ProviderBundleFactory.sequenceB = (ProviderBundleFactory.sequenceA + 51) % 128;
        final int n = ProviderBundleFactory.sequenceA % 2;
        return providerBundleFactory;
    }
    
    public static ValueBundle newInstance(final SecondaryLookup secondaryLookup, final OffsetCalculator offsetCalculator, final TypedValueWriter typedValueWriter, final SettableProducerContext settableProducerContext, final ArrayEncoder arrayEncoder) {
        final ValueBundle valueBundle = new ValueBundle(secondaryLookup, offsetCalculator, typedValueWriter, settableProducerContext, arrayEncoder);
        ProviderBundleFactory.sequenceB = (ProviderBundleFactory.sequenceA + 99) % 128;
        // The null dereference runs on even sums; from sequenceA 0 the sum is 99, so the bundle is
        // returned.
        if ((ProviderBundleFactory.sequenceA + 99) % 2 == 0) {
            ((Object) null).hashCode();
        }
        return valueBundle;
    }
}
