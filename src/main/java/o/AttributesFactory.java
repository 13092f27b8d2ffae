/*
 * Dagger factory that builds a setInAppMessageImageViewAttributes from three providers. Each get
 * call pulls a fresh value from every provider in map, exception, adapter order and hands them to
 * the constructor. Nothing is cached here, so any reuse of values depends on the providers
 * themselves.
 */
package o;

import dagger.internal.Factory;

public final class AttributesFactory implements Factory {
    private final javax.inject.Provider<UnityException> exceptionProvider;
    private final javax.inject.Provider<KotshiCaesarMetrics_OutputJsonAdapter> adapterProvider;
    private final javax.inject.Provider<getMetricCostsMap> mapProvider;

    /**
     * Parameters arrive as map, exception, adapter, which differs from the field declaration
     * order; create must forward them in this same order.
     */
    public AttributesFactory(javax.inject.Provider<getMetricCostsMap> provider, javax.inject.Provider<UnityException> provider2, javax.inject.Provider<KotshiCaesarMetrics_OutputJsonAdapter> provider3) {
        this.mapProvider = provider;
        this.exceptionProvider = provider2;
        this.adapterProvider = provider3;
    }

    @Override
    public Object get() {
        return createAttributes();
    }

    public setInAppMessageImageViewAttributes createAttributes() {
        return newAttributes(this.mapProvider.get(), this.exceptionProvider.get(), this.adapterProvider.get());
    }

    public static AttributesFactory create(javax.inject.Provider<getMetricCostsMap> provider, javax.inject.Provider<UnityException> provider2, javax.inject.Provider<KotshiCaesarMetrics_OutputJsonAdapter> provider3) {
        return new AttributesFactory(provider, provider2, provider3);
    }

    /**
     * Builds directly from already resolved values, with no providers involved.
     */
    public static setInAppMessageImageViewAttributes newAttributes(getMetricCostsMap getmetriccostsmap, UnityException unityException, KotshiCaesarMetrics_OutputJsonAdapter kotshicaesarmetrics_outputjsonadapter) {
        return new setInAppMessageImageViewAttributes(getmetriccostsmap, unityException, kotshicaesarmetrics_outputjsonadapter);
    }
}
