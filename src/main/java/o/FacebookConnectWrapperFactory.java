/*
 * Dagger factory that builds a FacebookConnectWrapper around a KotshiBaseMetricInfoJsonAdapter.
 * get delegates to createFacebook, which pulls an adapter from the stored provider and passes it
 * to the static newInstance, so each call constructs a new wrapper and none is cached here. The
 * static create method binds a factory to its provider. Every method also updates the two static
 * counters, which all instances share.
 */
package o;

public final class FacebookConnectWrapperFactory implements dagger.internal.Factory {
    // counters that drive the always-decided branches below
    private static int primaryCounter = 0;
    private static int secondaryCounter = 1;
    /**
     * Queried once per createFacebook call, so how often adapters are shared depends on this
     * provider's own scoping.
     */
    private final javax.inject.Provider<KotshiBaseMetricInfoJsonAdapter> adapterProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = primaryCounter + 7;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        FacebookConnectWrapper wrapper = createFacebook();
        int i4 = primaryCounter + 19;
        secondaryCounter = i4 % 128;
        int i5 = i4 % 2;
        return wrapper;
    }

    public FacebookConnectWrapperFactory(javax.inject.Provider<KotshiBaseMetricInfoJsonAdapter> provider) {
        this.adapterProvider = provider;
    }

    public FacebookConnectWrapper createFacebook() {
        int i = 2 % 2;
        int i2 = primaryCounter + 109;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        FacebookConnectWrapper wrapper = newInstance(this.adapterProvider.get());
        int i4 = primaryCounter + 1;
        secondaryCounter = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return wrapper;
    }

    /**
     * Only wraps the provider; nothing is resolved until get or createFacebook runs.
     */
    public static FacebookConnectWrapperFactory create(javax.inject.Provider<KotshiBaseMetricInfoJsonAdapter> provider) {
        int i = 2 % 2;
        FacebookConnectWrapperFactory factory = new FacebookConnectWrapperFactory(provider);
        int i2 = primaryCounter + 21;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }

    /**
     * Static, so it needs no factory or provider; the adapter goes straight to the wrapper
     * constructor.
     */
    public static FacebookConnectWrapper newInstance(KotshiBaseMetricInfoJsonAdapter adapter) {
        int i = 2 % 2;
        FacebookConnectWrapper wrapper = new FacebookConnectWrapper(adapter);
        int i2 = secondaryCounter + 37;
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
        return wrapper;
    }
}
