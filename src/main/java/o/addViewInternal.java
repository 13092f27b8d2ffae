/*
 * Builds isMetricUnits objects for Dagger from five providers. get hands off to createUnits, which
 * asks each provider for a value at the moment of the call and passes the five values, in a fixed
 * order, to the static newUnits. newUnits then calls the isMetricUnits constructor. The static of
 * method creates the factory itself, holding the five providers it is given.
 */
package o;

import dagger.internal.Factory;

public final class addViewInternal implements Factory {
    private static int pending = 0;
    private static int sequence = 1;
    /**
     * Five providers, one for each constructor argument of isMetricUnits; they are read on every
     * createUnits call and never replaced.
     */
    private final javax.inject.Provider<mapNotNulldefault> mapNotNullProvider;
    private final javax.inject.Provider<registerTypeAdapter> registerTypeAdapterProvider;
    private final javax.inject.Provider<setWebViewClient> setWebViewClientProvider;
    private final javax.inject.Provider<enableMTML> enableMTMLProvider;
    private final javax.inject.Provider<getNetworkCount> getNetworkCountProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = pending + 101;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        isMetricUnits createUnits = createUnits();
        int i4 = pending + 101;
        sequence = i4 % 128;
        int i5 = i4 % 2;
        return createUnits;
    }

    /**
     * Only stores the providers and calls none of them, so no dependency is built until get or
     * createUnits runs.
     */
    public addViewInternal(javax.inject.Provider<mapNotNulldefault> mapNotNullProvider, javax.inject.Provider<registerTypeAdapter> registerTypeAdapterProvider, javax.inject.Provider<setWebViewClient> setWebViewClientProvider, javax.inject.Provider<enableMTML> enableMTMLProvider, javax.inject.Provider<getNetworkCount> getNetworkCountProvider) {
        this.mapNotNullProvider = mapNotNullProvider;
        this.registerTypeAdapterProvider = registerTypeAdapterProvider;
        this.setWebViewClientProvider = setWebViewClientProvider;
        this.enableMTMLProvider = enableMTMLProvider;
        this.getNetworkCountProvider = getNetworkCountProvider;
    }

    /**
     * Each call reads all five providers again, so it returns whatever those providers give at
     * that moment rather than a cached result.
     */
    public isMetricUnits createUnits() {
        int i = 2 % 2;
        int i2 = pending + 103;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        // The argument order must match the parameter order of newUnits and of the isMetricUnits
        // constructor: mapNotNull, registerTypeAdapter, setWebViewClient, enableMTML,
        // getNetworkCount.
        isMetricUnits newUnits = newUnits(this.mapNotNullProvider.get(), this.registerTypeAdapterProvider.get(), this.setWebViewClientProvider.get(), this.enableMTMLProvider.get(), this.getNetworkCountProvider.get());
        int i4 = sequence + 63;
        pending = i4 % 128;
        if (i4 % 2 == 0) {
            return newUnits;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    /**
     * Static creation path for the factory; the providers go into the constructor in the same
     * order as they are received.
     */
    public static addViewInternal of(javax.inject.Provider<mapNotNulldefault> provider, javax.inject.Provider<registerTypeAdapter> provider2, javax.inject.Provider<setWebViewClient> provider3, javax.inject.Provider<enableMTML> provider4, javax.inject.Provider<getNetworkCount> provider5) {
        int i = 2 % 2;
        addViewInternal internal = new addViewInternal(provider, provider2, provider3, provider4, provider5);
        int i2 = pending + 35;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        return internal;
    }

    /**
     * Builds the object straight from values already resolved, with no providers involved, so
     * callers that hold the five dependencies can skip the factory.
     */
    public static isMetricUnits newUnits(mapNotNulldefault mapnulldefault, registerTypeAdapter registertypeadapter, setWebViewClient setwebviewclient, enableMTML enablemtml, getNetworkCount getnetworkcount) {
        int i = 2 % 2;
        isMetricUnits metricunits = new isMetricUnits(mapnulldefault, registertypeadapter, setwebviewclient, enablemtml, getnetworkcount);
        int i2 = pending + 63;
        sequence = i2 % 128;
        if (i2 % 2 != 0) {
            return metricunits;
        }
        int i3 = 40 / 0;
        return metricunits;
    }
}
