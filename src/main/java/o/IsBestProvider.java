/*
 * Dagger factory that wraps a cadence StatSource in a BestCadence. get() calls getBest(), which
 * resolves the provider and passes the source to the static bestOf. Every method updates static
 * counters that all instances share.
 */
package o;

public final class IsBestProvider implements dagger.internal.Factory {
    // Branch state updated on every call; some parities take the throwing paths.
    private static int flowState = 1;
    private static int flowCounter;
    private final javax.inject.Provider<StatSource<StatKeysAverageCadence>> provider;

    public IsBestProvider(javax.inject.Provider<StatSource<StatKeysAverageCadence>> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        int i = flowState + 55;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            getBest();
            throw null;
        }
        return getBest();
    }

    public BestCadence getBest() {
        int i = flowCounter + 17;
        flowState = i % 128;
        if (i % 2 == 0) {
            bestOf(this.provider.get());
            throw null;
        }
        // The source is fetched on every call, and bestOf constructs a new BestCadence around it
        // each time.
        return bestOf(this.provider.get());
    }

    public static IsBestProvider create(javax.inject.Provider<StatSource<StatKeysAverageCadence>> provider) {
        IsBestProvider isBestProvider = new IsBestProvider(provider);
        int i = flowCounter + 75;
        flowState = i % 128;
        if (i % 2 == 0) {
            int i2 = 72 / 0;
        }
        return isBestProvider;
    }

    public static BestCadence bestOf(StatSource<StatKeysAverageCadence> statSource) {
        BestCadence bestCadence = new BestCadence(statSource);
        int i = flowCounter + 65;
        flowState = i % 128;
        int i2 = i % 2;
        return bestCadence;
    }
}
