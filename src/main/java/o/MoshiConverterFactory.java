/*
 * Dagger factory that builds getKClass objects from three dependencies held as
 * javax.inject.Provider instances. The static get(...) creates the factory, provide() resolves
 * each provider and forwards the values to the static newInstance(...), and the instance get()
 * returns the result of provide() as Object.
 */
package o;

public final class MoshiConverterFactory
implements dagger.internal.Factory {
    private static int flowSeed = 1;
    private static int flowState;
    /**
     * Read in declaration order by provide(), matching the parameter order of the getKClass
     * constructor.
     */
    private final javax.inject.Provider<KotshiPolarisButtonModuleItemJsonAdapter> jsonAdapterProvider;
    private final javax.inject.Provider<_reportUnwrappedCreatorProperty> creatorPropertyProvider;
    private final javax.inject.Provider<isBidirectional> bidirectionalProvider;

    @Override
    public Object get() {
        int n = 2 % 2;
        int n2 = flowState + 57;
        flowSeed = n2 % 128;
        if (n2 % 2 == 0) {
            this.provide();
            throw null;
        }
        return this.provide();
    }

    /**
     * No provider is resolved or null-checked here; a null one fails only when provide() calls
     * get() on it.
     */
    public MoshiConverterFactory(javax.inject.Provider<KotshiPolarisButtonModuleItemJsonAdapter> provider, javax.inject.Provider<_reportUnwrappedCreatorProperty> provider2, javax.inject.Provider<isBidirectional> provider3) {
        this.jsonAdapterProvider = provider;
        this.creatorPropertyProvider = provider2;
        this.bidirectionalProvider = provider3;
    }

    public getKClass provide() {
        int n = 2 % 2;
        int n2 = flowState + 117;
        flowSeed = n2 % 128;
        getKClass getKClass;
        if (n2 % 2 == 0) {
            getKClass = MoshiConverterFactory.newInstance(this.jsonAdapterProvider.get(), this.creatorPropertyProvider.get(), this.bidirectionalProvider.get());
            int n3 = 94 / 0;
        } else {
            // Arguments are evaluated left to right, so the JSON adapter is obtained first and the
            // isBidirectional value last; an exception from any provider stops the later ones from
            // being asked.
            getKClass = MoshiConverterFactory.newInstance(this.jsonAdapterProvider.get(), this.creatorPropertyProvider.get(), this.bidirectionalProvider.get());
        }
        return getKClass;
    }

    /**
     * Static overload of get, told apart from the instance get() by its three Provider parameters;
     * it returns a new factory.
     */
    public static MoshiConverterFactory get(javax.inject.Provider<KotshiPolarisButtonModuleItemJsonAdapter> provider, javax.inject.Provider<_reportUnwrappedCreatorProperty> provider2, javax.inject.Provider<isBidirectional> provider3) {
        int n = 2 % 2;
        MoshiConverterFactory moshiConverterFactory = new MoshiConverterFactory(provider, provider2, provider3);
        int n2 = flowSeed + 33;
        flowState = n2 % 128;
        if (n2 % 2 != 0) {
            int n3 = 41 / 0;
        }
        return moshiConverterFactory;
    }

    /**
     * Entry point for already resolved values, also usable outside the provider path.
     */
    public static getKClass newInstance(KotshiPolarisButtonModuleItemJsonAdapter jsonAdapter, _reportUnwrappedCreatorProperty creatorProperty, isBidirectional bidirectional) {
        int n = 2 % 2;
        getKClass getKClass = new getKClass(jsonAdapter, creatorProperty, bidirectional);
        int n2 = flowState + 89;
        flowSeed = n2 % 128;
        if (n2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return getKClass;
    }
}
