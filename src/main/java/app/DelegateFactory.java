/*
 * Builds ScreenDelegate instances for dagger. create wraps four providers in a factory, and get
 * hands off to createLambda, which takes one value from each provider and passes them to
 * newInstance to run the ScreenDelegate constructor. The static counters sequenceA and sequenceB
 * are shared by every instance and advanced by get, createLambda, create and newInstance, so
 * whether a call returns depends on how many calls came before it.
 */
package app;

public final class DelegateFactory implements dagger.internal.Factory {
    // Call counters; some parities make a call throw.
    private static int sequenceA;
    private static int sequenceB = 1;
    /**
     * The providers are held unresolved; a value is requested from each only when a ScreenDelegate
     * is built, once per build.
     */
    private final javax.inject.Provider<InternalService> internalProvider;
    private final javax.inject.Provider<DelegateCallback> lambdaProvider;
    private final javax.inject.Provider<DelegateView> viewProvider;
    private final javax.inject.Provider<ImageFactory> factoryProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = sequenceB + 19;
        // With sequenceB at its initial 1, i2 is 20 and sequenceA becomes 20; the % 128 keeps both
        // counters within 0 to 127.
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
        ScreenDelegate createLambda = createLambda();
        int i4 = sequenceA + 89;
        sequenceB = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 55 / 0;
        }
        return createLambda;
    }

    public DelegateFactory(javax.inject.Provider<InternalService> provider, javax.inject.Provider<DelegateCallback> provider2, javax.inject.Provider<DelegateView> provider3, javax.inject.Provider<ImageFactory> provider4) {
        this.internalProvider = provider;
        this.lambdaProvider = provider2;
        this.viewProvider = provider3;
        this.factoryProvider = provider4;
    }

    public ScreenDelegate createLambda() {
        int i = 2 % 2;
        int i2 = sequenceB + 119;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
        // Provider values must follow the constructor's parameter order: service, callback, view,
        // image factory.
        ScreenDelegate newInstance = newInstance(this.internalProvider.get(), this.lambdaProvider.get(), this.viewProvider.get(), this.factoryProvider.get());
        int i4 = sequenceB + 75;
        sequenceA = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 40 / 0;
        }
        return newInstance;
    }

    public static DelegateFactory create(javax.inject.Provider<InternalService> provider, javax.inject.Provider<DelegateCallback> provider2, javax.inject.Provider<DelegateView> provider3, javax.inject.Provider<ImageFactory> provider4) {
        int i = 2 % 2;
        DelegateFactory delegateFactory = new DelegateFactory(provider, provider2, provider3, provider4);
        // sequenceA starts at 0, so a first create computes 45, which is odd, and returns the new
        // factory.
        int i2 = sequenceA + 45;
        sequenceB = i2 % 128;
        if (i2 % 2 != 0) {
            return delegateFactory;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    /**
     * Takes already-resolved dependencies, so a ScreenDelegate can be built without any providers.
     */
    public static ScreenDelegate newInstance(InternalService internalService, DelegateCallback delegateCallback, DelegateView delegateView, ImageFactory imageFactory) {
        int i = 2 % 2;
        ScreenDelegate screenDelegate = new ScreenDelegate(internalService, delegateCallback, delegateView, imageFactory);
        int i2 = sequenceA + 121;
        sequenceB = i2 % 128;
        if (i2 % 2 != 0) {
            return screenDelegate;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }
}
