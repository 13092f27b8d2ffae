/*
 * Builds a RateCompanionClient from three providers: a CircularRevealFrameLayout, a RateSource and
 * a companion. get() calls createFragmentsp(), which reads all three providers and forwards their
 * values in constructor order to the static newInstance(). create() only captures the providers in
 * a new factory. The static counters are shared by all instances and stepped by each method.
 */
package o;

public final class Gson3 implements dagger.internal.Factory {
    // Counters that only feed the control-flow checks in the methods below.
    private static int stateCounter;
    private static int stateSeed = 1;
    private final javax.inject.Provider<CircularRevealFrameLayout> layoutProvider;
    private final javax.inject.Provider<RateSource> rateProvider;
    private final javax.inject.Provider<WearOsAuthSyncStateHandlerCompanion> companionProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        // stateCounter starts at 0, so the first call gives 0 + 125 = 125, stateSeed becomes 125
        // and i3 is 1, which skips the branch below.
        int i2 = stateCounter + 125;
        stateSeed = i2 % 128;
        int i3 = i2 % 2;
        RateCompanionClient client = createFragmentsp();
        if (i3 == 0) {
            int i4 = 55 / 0;
        }
        return client;
    }

    public Gson3(javax.inject.Provider<CircularRevealFrameLayout> provider, javax.inject.Provider<RateSource> provider2, javax.inject.Provider<WearOsAuthSyncStateHandlerCompanion> provider3) {
        this.layoutProvider = provider;
        this.rateProvider = provider2;
        this.companionProvider = provider3;
    }

    public RateCompanionClient createFragmentsp() {
        int i = 2 % 2;
        int i2 = stateSeed + 7;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
        // The three providers are read left to right, layoutProvider, rateProvider, then
        // companionProvider, and each call yields a new client.
        RateCompanionClient client = newInstance(this.layoutProvider.get(), this.rateProvider.get(), this.companionProvider.get());
        int i4 = stateSeed + 55;
        stateCounter = i4 % 128;
        int i5 = i4 % 2;
        return client;
    }

    public static Gson3 create(javax.inject.Provider<CircularRevealFrameLayout> provider, javax.inject.Provider<RateSource> provider2, javax.inject.Provider<WearOsAuthSyncStateHandlerCompanion> provider3) {
        int i = 2 % 2;
        Gson3 gson3 = new Gson3(provider, provider2, provider3);
        int i2 = stateCounter + 11;
        stateSeed = i2 % 128;
        int i3 = i2 % 2;
        return gson3;
    }

    public static RateCompanionClient newInstance(CircularRevealFrameLayout circularRevealFrameLayout, RateSource rate, WearOsAuthSyncStateHandlerCompanion wearOsAuthSyncStateHandlerCompanion) {
        int i = 2 % 2;
        // Arguments are passed through in the order the constructor takes them, with no null
        // checks here.
        RateCompanionClient client = new RateCompanionClient(circularRevealFrameLayout, rate, wearOsAuthSyncStateHandlerCompanion);
        int i2 = stateSeed + 79;
        stateCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 49 / 0;
        }
        return client;
    }
}
