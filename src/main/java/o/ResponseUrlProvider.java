/*
 * Provides a PolarisTagAdapterHolder for injection. get calls createUrl, which takes a
 * shared.PlatformType from adapterProvider and wraps it through provideUrl. The provider is
 * queried on every call and provideUrl constructs a new holder each time, so each get yields a
 * distinct holder instance.
 */
package o;

public final class ResponseUrlProvider implements InjectFactory {
    /**
     * Final and set only by the constructor. It is consulted anew each time a holder is built.
     */
    private final javax.inject.Provider<shared.PlatformType> adapterProvider;
    private static int stateCounter = 0;
    private static int stateFlag = 1;

    @Override // javax.inject.Provider
    public Object get() {
        int i = 2 % 2;
        int i2 = stateFlag + 123;
        stateCounter = i2 % 128;
        if (i2 % 2 != 0) {
            createUrl();
            throw null;
        }
        return createUrl();
    }

    public ResponseUrlProvider(javax.inject.Provider<shared.PlatformType> provider) {
        this.adapterProvider = provider;
    }

    /**
     * Factory method used in place of the constructor. Building the provider does not call
     * adapterProvider.
     */
    public static ResponseUrlProvider create(javax.inject.Provider<shared.PlatformType> provider) {
        int i = 2 % 2;
        ResponseUrlProvider responseUrlProvider = new ResponseUrlProvider(provider);
        int i2 = stateFlag + 17;
        stateCounter = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return responseUrlProvider;
    }

    public PolarisTagAdapterHolder createUrl() {
        int i = 2 % 2;
        int i2 = stateCounter + 105;
        stateFlag = i2 % 128;
        PolarisTagAdapterHolder url;
        if (i2 % 2 == 0) {
            url = provideUrl(this.adapterProvider.get());
            int i3 = 9 / 0;
        } else {
            url = provideUrl(this.adapterProvider.get());
        }
        int i4 = stateCounter + 71;
        stateFlag = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return url;
    }

    /**
     * Static wrapper that can be used with an adapter obtained elsewhere. It adds no null check of
     * its own, so the argument goes straight into the holder's constructor.
     */
    public static PolarisTagAdapterHolder provideUrl(shared.PlatformType kotshiPolarisTagJsonAdapter) {
        int i = 2 % 2;
        PolarisTagAdapterHolder url = new PolarisTagAdapterHolder(kotshiPolarisTagJsonAdapter);
        int i2 = stateCounter + 13;
        stateFlag = i2 % 128;
        int i3 = i2 % 2;
        return url;
    }
}
