/*
 * Dagger factory that creates a Store from the StoreSource the injected provider returns. get()
 * calls getStore(), which resolves the provider and hands the source to the static newStore(), and
 * create() builds the factory itself; all of them update the shared static counters flowSeed and
 * flowState.
 */
package o;

public final class StoreProvider implements dagger.internal.Factory {
    // Counters driving the opaque branch checks in each method
    private static int flowState;
    private static int flowSeed = 1;
    private final javax.inject.Provider<StoreSource> provider;

    public StoreProvider(javax.inject.Provider<StoreSource> provider) {
        this.provider = provider;
    }

    public final Store getStore() {
        int i = 2 % 2;
        int i1 = flowSeed + 59;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        // The provider is resolved on every call, so each get() builds a new Store.
        Store store = newStore(this.provider.get());
        int i3 = flowState + 89;
        // With flowState at 60 after the first step, i3 is 149 and flowSeed becomes 21.
        flowSeed = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return store;
    }

    public static StoreProvider create(javax.inject.Provider<StoreSource> provider) {
        int i = 2 % 2;
        StoreProvider storeProvider = new StoreProvider(provider);
        int i1 = flowSeed + 41;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return storeProvider;
    }

    /**
     * The given source is passed to the Store constructor unchanged.
     */
    public static Store newStore(StoreSource viewModelClass) {
        int i = 2 % 2;
        Store store = new Store(viewModelClass);
        int i1 = flowState + 23;
        flowSeed = i1 % 128;
        int i2 = i1 % 2;
        return store;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = flowState + 37;
        flowSeed = i1 % 128;
        int i2 = i1 % 2;
        Store store = getStore();
        int i3 = flowState + 29;
        flowSeed = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return store;
    }
}
