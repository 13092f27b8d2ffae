/*
 * Builds a Gson5 from two injected providers. get() hands off to createGson5(), which reads one
 * value from each provider on every call and passes them to the static newInstance(). The static
 * create() only wraps the two providers in a new factory. newInstance() can also be called
 * directly with ready values. The two static counters are shared by all instances and rewritten on
 * each call, so the parity each method sees depends on every earlier call in this class.
 */
package o;

public final class Gson1 implements dagger.internal.Factory {
    // Counters that only feed the control-flow checks in the methods below.
    private static int stateCounter;
    private static int stateSeed = 1;
    private final javax.inject.Provider<CircularRevealFrameLayout> firstProvider;
    private final javax.inject.Provider<WearOsAuthSyncStateHandlerCompanion> secondProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = stateSeed + 5;
        // On a fresh class stateSeed is 1, so this gives 1 + 5 = 6, stateCounter becomes 6 and the
        // parity is 0.
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
        Gson5 gson5 = createGson5();
        if (i3 != 0) {
            int i4 = 74 / 0;
        }
        return gson5;
    }

    public Gson1(javax.inject.Provider<CircularRevealFrameLayout> provider, javax.inject.Provider<WearOsAuthSyncStateHandlerCompanion> provider2) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    public Gson5 createGson5() {
        int i = 2 % 2;
        int i2 = stateSeed + 97;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
        // Both providers are asked again on every call, and newInstance always uses new, so each
        // call returns a separate Gson5.
        Gson5 gson5 = newInstance(this.firstProvider.get(), this.secondProvider.get());
        int i4 = stateCounter + 75;
        stateSeed = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return gson5;
    }

    public static Gson1 create(javax.inject.Provider<CircularRevealFrameLayout> provider, javax.inject.Provider<WearOsAuthSyncStateHandlerCompanion> provider2) {
        int i = 2 % 2;
        Gson1 gson1 = new Gson1(provider, provider2);
        int i2 = stateSeed + 13;
        stateCounter = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return gson1;
    }

    public static Gson5 newInstance(CircularRevealFrameLayout circularRevealFrameLayout, WearOsAuthSyncStateHandlerCompanion wearOsAuthSyncStateHandlerCompanion) {
        int i = 2 % 2;
        // The arguments go straight into the constructor without checks, so a null from a provider
        // reaches Gson5 unchanged.
        Gson5 gson5 = new Gson5(circularRevealFrameLayout, wearOsAuthSyncStateHandlerCompanion);
        int i2 = stateCounter + 13;
        stateSeed = i2 % 128;
        int i3 = i2 % 2;
        return gson5;
    }
}
