/*
 * A provider-backed factory that builds TextIndicators from six injected providers. get calls
 * create, which pulls one value from each provider on every call and passes them to the static
 * createIndicators; of wraps the constructor. Every method also rewrites the static counters
 * callCounter and callState modulo 128, and some branches depend on the parity of the intermediate
 * sums. The counters are static, so all instances and threads share them.
 */
package o;

import javax.inject.Provider;

public final class IndicatorsFactory implements InstanceFactory {
    /**
     * These counters are static and unsynchronised, so every instance updates the same pair; each
     * update keeps them in 0..127.
     */
    private static int callCounter;
    private static int callState = 1;
    private final Provider<DataFlattener> coalesceProvider;
    private final Provider<JacksonFeature> featureProvider;
    private final Provider<SimpleModule> moduleProvider;
    private final Provider<SettableProducerContext> contextProvider;
    private final Provider<ResourceFetcher> serializerProvider;
    private final Provider<ComponentSubManager> enableProvider;

    public IndicatorsFactory(Provider<SimpleModule> moduleProvider, Provider<DataFlattener> coalesceProvider2, Provider<JacksonFeature> featureProvider2, Provider<SettableProducerContext> contextProvider2, Provider<ResourceFetcher> serializerProvider2, Provider<ComponentSubManager> enableProvider2) {
        this.moduleProvider = moduleProvider;
        this.coalesceProvider = coalesceProvider2;
        this.featureProvider = featureProvider2;
        this.contextProvider = contextProvider2;
        this.serializerProvider = serializerProvider2;
        this.enableProvider = enableProvider2;
    }

    @Override
    public Object get() {
        // With callCounter at its initial 0, i is 29, callState becomes 29, and the odd i skips
        // the branch below.
        int i = callCounter + 29;
        callState = i % 128;
        TextIndicators indicators = create();
        if (i % 2 == 0) {
            // Deliberately fails on this path.
            ((Object) null).hashCode();
        }
        // create writes only callState, so this reads the same callCounter; from 0 it gives 61,
        // which is odd.
        int i1 = callCounter + 61;
        callState = i1 % 128;
        if (i1 % 2 == 0) {
            // Deliberately fails on this path.
            ((Object) null).hashCode();
        }
        return indicators;
    }

    public TextIndicators create() {
        int i = callCounter + 91;
        callState = i % 128;
        // Each provider is queried once per call, in argument order, which matches the parameter
        // order of createIndicators.
        TextIndicators indicators = createIndicators(this.moduleProvider.get(), this.coalesceProvider.get(), this.featureProvider.get(), this.contextProvider.get(), this.serializerProvider.get(), this.enableProvider.get());
        int i1 = callCounter + 87;
        callState = i1 % 128;
        return indicators;
    }

    public static IndicatorsFactory of(Provider<SimpleModule> moduleProvider2, Provider<DataFlattener> coalesceProvider2, Provider<JacksonFeature> featureProvider2, Provider<SettableProducerContext> contextProvider2, Provider<ResourceFetcher> serializerProvider2, Provider<ComponentSubManager> enableProvider2) {
        IndicatorsFactory factory = new IndicatorsFactory(moduleProvider2, coalesceProvider2, featureProvider2, contextProvider2, serializerProvider2, enableProvider2);
        // Reads callState and writes callCounter, the reverse of get; from the initial state of 1,
        // callCounter becomes 18.
        int i = callState + 17;
        callCounter = i % 128;
        return factory;
    }

    public static TextIndicators createIndicators(SimpleModule fieldNamingStrategy, DataFlattener dataFlattener, JacksonFeature cardReducer, SettableProducerContext cardManifest, ResourceFetcher resourceFetcher, ComponentSubManager componentSubManager) {
        TextIndicators indicators = new TextIndicators(fieldNamingStrategy, dataFlattener, cardReducer, cardManifest, resourceFetcher, componentSubManager);
        // Parity of callState+15 picks the branch: with callState 29 the sum is 44, which is even,
        // so it is skipped.
        int i = callState + 15;
        callCounter = i % 128;
        if (i % 2 != 0) {
            // Deliberately fails on this path.
            int length = ((Object[]) null).length;
        }
        return indicators;
    }
}
