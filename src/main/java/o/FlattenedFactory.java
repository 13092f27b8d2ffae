/*
 * Dependency-injection factory that holds five providers and builds a new FlattenedComponent on
 * each get() call. get() goes through createComponent, which resolves every provider once per call
 * and passes the results to the static newInstance, which runs the constructor. create() only
 * wraps the providers in a new factory. Every method rewrites the shared static counters, and
 * their parity can make a call throw ArithmeticException after the component has already been
 * built.
 */
package o;

import javax.inject.Provider;

public final class FlattenedFactory implements dagger.internal.Factory
{
    private final Provider<JacksonFeature> featureProvider;
    private final Provider<SegmentCursor> segmentProvider;
    private final Provider<SelectorGuard> selectorProvider;
    // Counters that drive opaque branches; the branches that divide by zero deliberately throw.
    private static int sequenceA;
    private static int sequenceB;
    private final Provider<SimpleModule> moduleProvider;
    private final Provider<ArrayEncoder> encoderProvider;
    
    static {
        FlattenedFactory.sequenceA = 1;
    }
    
    @Override
    public Object get() {
        // From the initial state (sequenceA 1, sequenceB 0), sequenceB becomes 116.
        // createComponent then sets sequenceA to 1, newInstance sees 84 (even, no throw),
        // sequenceA becomes 17, and 17 + 95 = 112 is even, so get() returns.
        FlattenedFactory.sequenceB = (FlattenedFactory.sequenceA + 115) % 128;
        final int n = FlattenedFactory.sequenceA % 2;
        final FlattenedComponent component = this.createComponent();
        FlattenedFactory.sequenceB = (FlattenedFactory.sequenceA + 95) % 128;
        if ((FlattenedFactory.sequenceA + 95) % 2 != 0) {
            final int n2 = 30 / 0;
        }
        return component;
    }
    
    public FlattenedFactory(final Provider<JacksonFeature> provider, final Provider<SegmentCursor> provider2, final Provider<SimpleModule> provider3, final Provider<ArrayEncoder> provider4, final Provider<SelectorGuard> provider5) {
        this.featureProvider = provider;
        this.segmentProvider = provider2;
        this.moduleProvider = provider3;
        this.encoderProvider = provider4;
        this.selectorProvider = provider5;
    }
    
    public FlattenedComponent createComponent() {
        FlattenedFactory.sequenceA = (FlattenedFactory.sequenceB + 13) % 128;
        final int n = FlattenedFactory.sequenceB % 2;
        // Java evaluates the arguments left to right, so the providers are resolved in the order
        // feature, segment, module, encoder, selector. A failure in one provider stops the later
        // ones from being resolved.
        final FlattenedComponent component = newInstance(this.featureProvider.get(), this.segmentProvider.get(), this.moduleProvider.get(), this.encoderProvider.get(), this.selectorProvider.get());
        FlattenedFactory.sequenceA = (FlattenedFactory.sequenceB + 61) % 128;
        final int n2 = FlattenedFactory.sequenceA % 2;
        return component;
    }
    
    /**
     * Builds the factory first, so any later failure can only come from the counter update.
     */
    public static FlattenedFactory create(final Provider<JacksonFeature> provider, final Provider<SegmentCursor> provider2, final Provider<SimpleModule> provider3, final Provider<ArrayEncoder> provider4, final Provider<SelectorGuard> provider5) {
        final FlattenedFactory flattenedFactory = new FlattenedFactory(provider, provider2, provider3, provider4, provider5);
        try {
            FlattenedFactory.sequenceB = (FlattenedFactory.sequenceA + 89) % 128;
            final int n = FlattenedFactory.sequenceA % 2;
            return flattenedFactory;
        }
        catch (Exception ex) {
            throw ex;
        }
    }
    
    public static FlattenedComponent newInstance(final JacksonFeature jacksonFeature, final SegmentCursor segmentCursor, final SimpleModule simpleModule, final ArrayEncoder arrayEncoder, final SelectorGuard selectorGuard) {
        final FlattenedComponent component = new FlattenedComponent(jacksonFeature, segmentCursor, simpleModule, arrayEncoder, selectorGuard);
        FlattenedFactory.sequenceB = (FlattenedFactory.sequenceA + 83) % 128;
        // The component is built before this check, so a throw here discards an
        // already-constructed object.
        if ((FlattenedFactory.sequenceA + 83) % 2 != 0) {
            final int n = 67 / 0;
        }
        return component;
    }
}
