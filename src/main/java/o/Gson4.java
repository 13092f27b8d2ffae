/*
 * Builds a WearOsAuthSyncStateHandlerCompanion, the type the other factories in this package take
 * as their last argument, from a layout provider and a RateSource provider. get() calls
 * createCompanion(), which reads both providers and passes them to the static newInstance().
 * create() only stores the providers. Here the counters start the other way round from the sibling
 * factories: stateSeed is 0 and stateCounter is 1.
 */
package o;

public final class Gson4 implements dagger.internal.Factory {
    // Counters that only feed the control-flow checks in the methods below.
    private static int stateSeed;
    private static int stateCounter = 1;
    private final javax.inject.Provider<CircularRevealFrameLayout> layoutProvider;
    private final javax.inject.Provider<RateSource> rateProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        // With stateSeed at 0 this gives 95, which is odd, so the else branch is the one a fresh
        // class takes.
        int i2 = stateSeed + 95;
        stateCounter = i2 % 128;
        WearOsAuthSyncStateHandlerCompanion wearOsAuthSyncStateHandlerCompanion;
        if (i2 % 2 == 0) {
            wearOsAuthSyncStateHandlerCompanion = createCompanion();
            int i3 = 15 / 0;
        } else {
            wearOsAuthSyncStateHandlerCompanion = createCompanion();
        }
        int i4 = stateSeed + 123;
        stateCounter = i4 % 128;
        int i5 = i4 % 2;
        return wearOsAuthSyncStateHandlerCompanion;
    }

    public Gson4(javax.inject.Provider<CircularRevealFrameLayout> provider, javax.inject.Provider<RateSource> provider2) {
        this.layoutProvider = provider;
        this.rateProvider = provider2;
    }

    public WearOsAuthSyncStateHandlerCompanion createCompanion() {
        int i = 2 % 2;
        // On a fresh class 0 + 23 = 23 is odd, so this branch is skipped and the path below builds
        // the value.
        int i2 = stateSeed + 23;
        stateCounter = i2 % 128;
        if (i2 % 2 == 0) {
            newInstance(this.layoutProvider.get(), this.rateProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        // Both providers are read on every call, so each caller receives a new companion object.
        WearOsAuthSyncStateHandlerCompanion wearOsAuthSyncStateHandlerCompanion = newInstance(this.layoutProvider.get(), this.rateProvider.get());
        int i3 = stateSeed + 89;
        stateCounter = i3 % 128;
        int i4 = i3 % 2;
        return wearOsAuthSyncStateHandlerCompanion;
    }

    public static Gson4 create(javax.inject.Provider<CircularRevealFrameLayout> provider, javax.inject.Provider<RateSource> provider2) {
        int i = 2 % 2;
        Gson4 gson4 = new Gson4(provider, provider2);
        // Uses stateCounter, which starts at 1, so the first call gives 34 and the check below
        // sees an even value.
        int i2 = stateCounter + 33;
        stateSeed = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 17 / 0;
        }
        return gson4;
    }

    public static WearOsAuthSyncStateHandlerCompanion newInstance(CircularRevealFrameLayout circularRevealFrameLayout, RateSource rate) {
        int i = 2 % 2;
        WearOsAuthSyncStateHandlerCompanion wearOsAuthSyncStateHandlerCompanion = new WearOsAuthSyncStateHandlerCompanion(circularRevealFrameLayout, rate);
        int i2 = stateCounter + 13;
        stateSeed = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return wearOsAuthSyncStateHandlerCompanion;
    }
}
