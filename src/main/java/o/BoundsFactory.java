/*
 * Builds ElapsedBounds objects from three injected providers for callers of the Factory interface.
 * Calling get runs createBounds, which takes one fresh value from each provider and hands them to
 * the static newBounds, which calls the ElapsedBounds constructor. The static create wraps three
 * providers in a new factory. Each method also steps the static counters, which all instances
 * share.
 */
package o;

import com.calmevan.network.http.serialization.JsonHelper;

public final class BoundsFactory implements Factory {
    // Counters for the generated branch checks
    private static int sCounter = 0;
    private static int sMirrorCounter = 1;
    /**
     * The three providers are read in the same order as the ElapsedBounds constructor parameters:
     * elapsed time first, then the JSON helper, then the untyped object.
     */
    private final javax.inject.Provider<ElapsedTime<TimerState>> elapsedProvider;
    private final javax.inject.Provider<JsonHelper> helperProvider;
    private final javax.inject.Provider<Object> objectProvider;

    public BoundsFactory(javax.inject.Provider<ElapsedTime<TimerState>> elapsedProvider, javax.inject.Provider<JsonHelper> helperProvider, javax.inject.Provider<Object> objectProvider) {
        this.elapsedProvider = elapsedProvider;
        this.helperProvider = helperProvider;
        this.objectProvider = objectProvider;
    }

    public ElapsedBounds createBounds() {
        int i = 2 % 2;
        // Each step adds an odd constant and reduces modulo 128, so both counters stay in 0 to
        // 127. Starting from sCounter 0, this step sets sMirrorCounter to 21.
        int i2 = sCounter + 21;
        sMirrorCounter = i2 % 128;
        int i3 = i2 % 2;
        // Every call fetches new values from the providers, so whether the parts are shared
        // between bounds depends only on how those providers are scoped.
        ElapsedBounds bounds = newBounds(this.elapsedProvider.get(), this.helperProvider.get(), this.objectProvider.get());
        int i4 = sMirrorCounter + 125;
        sCounter = i4 % 128;
        int i5 = i4 % 2;
        return bounds;
    }

    public static BoundsFactory create(javax.inject.Provider<ElapsedTime<TimerState>> elapsedProvider, javax.inject.Provider<JsonHelper> helperProvider, javax.inject.Provider<Object> objectProvider) {
        int i = 2 % 2;
        BoundsFactory boundsFactory = new BoundsFactory(elapsedProvider, helperProvider, objectProvider);
        int i2 = sCounter + 35;
        sMirrorCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 'N' : 24) != 'N') {
            return boundsFactory;
        }
        throw null;
    }

    public static ElapsedBounds newBounds(ElapsedTime<TimerState> elapsedTime, JsonHelper jsonHelper, Object obj) {
        int i = 2 % 2;
        ElapsedBounds elapsedBounds = new ElapsedBounds(elapsedTime, jsonHelper, obj);
        int i2 = sMirrorCounter + 125;
        sCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 45 / 0;
        }
        return elapsedBounds;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = sMirrorCounter + 3;
        sCounter = i2 % 128;
        int i3 = i2 % 2;
        ElapsedBounds bounds = createBounds();
        int i4 = sCounter + 99;
        sMirrorCounter = i4 % 128;
        if ((i4 % 2 == 0 ? '[' : 13) != '[') {
            return bounds;
        }
        throw null;
    }
}
