/*
 * Produces a new SortedMapModel on each get(). get() calls createMap(), which reads the current
 * values from both injected providers and passes them to the static provideMap(), whose only work
 * is the SortedMapModel constructor. provideMap can also be called directly with ready values.
 */
package o;

public final class SmallSortedMapFactory implements InstanceFactory {
    // Obfuscation guard counters; the branches they gate are never taken.
    private static int callCounter = 1;
    private static int stepCounter;
    private final javax.inject.Provider<Dependency<SortedMapState>> offsetProvider;
    private final javax.inject.Provider<SortedMapResponse> responseProvider;

    @Override
    public Object get() {
        int next = stepCounter + 63;
        callCounter = next % 128;
        SortedMapModel createMap = createMap();
        int after = callCounter + 33;
        stepCounter = after % 128;
        if (after % 2 != 0) {
            throw new NullPointerException();
        }
        return createMap;
    }

    public SmallSortedMapFactory(javax.inject.Provider<Dependency<SortedMapState>> provider, javax.inject.Provider<SortedMapResponse> provider1) {
        this.offsetProvider = provider;
        this.responseProvider = provider1;
    }

    public SortedMapModel createMap() {
        int next = stepCounter + 81;
        callCounter = next % 128;
        // Both providers are read on every call, offsetProvider before responseProvider, so each
        // model gets whatever the providers return at that moment.
        SortedMapModel map = provideMap(this.offsetProvider.get(), this.responseProvider.get());
        int after = stepCounter + 11;
        callCounter = after % 128;
        return map;
    }

    /**
     * Static entry point that only stores the two providers in a fresh factory; nothing is read
     * from them until get() or createMap() runs.
     */
    public static SmallSortedMapFactory create(javax.inject.Provider<Dependency<SortedMapState>> provider, javax.inject.Provider<SortedMapResponse> provider1) {
        SmallSortedMapFactory factory = new SmallSortedMapFactory(provider, provider1);
        int next = stepCounter + 71;
        callCounter = next % 128;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
        return factory;
    }

    public static SortedMapModel provideMap(Dependency<SortedMapState> offset, SortedMapResponse response) {
        SortedMapModel map = new SortedMapModel(offset, response);
        int next = callCounter + 59;
        stepCounter = next % 128;
        return map;
    }
}
