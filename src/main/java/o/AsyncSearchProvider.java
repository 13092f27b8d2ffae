/*
 * Injection factory that builds an AntPluginPccRequestAccessResultHandler_AsyncSearchByDevNumber
 * from two providers. get calls the instance createSearch, which pulls one WebDialogCompanion and
 * one SearchCache from its providers and hands them to the static createSearch, which constructs
 * the result. Each method also advances the shared static counters flowState and flowCounter, kept
 * below 128 by the modulo.
 */
package o;

public final class AsyncSearchProvider implements InstanceFactory {
    // Counters that steer the guard branches below
    private static int flowCounter = 1;
    private static int flowState;

    /**
     * Returns the new search object typed as Object, as InstanceFactory requires; a new instance
     * is built on every call.
     */
    public Object get() {
        int i = 2 % 2;
        int i1 = flowState + 95;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        AntPluginPccRequestAccessResultHandler_AsyncSearchByDevNumber number = createSearch();
        if (i2 == 0) {
            int i3 = 93 / 0;
        }
        return number;
    }

    public AsyncSearchProvider(javax.inject.Provider<WebDialogCompanion> companionProvider, javax.inject.Provider<SearchCache> cacheProvider) {
        this.companionProvider = companionProvider;
        this.cacheProvider = cacheProvider;
    }

    private final javax.inject.Provider<SearchCache> cacheProvider;

    private final javax.inject.Provider<WebDialogCompanion> companionProvider;

    /**
     * Both dependencies are fetched again on each call, so the providers' own scoping decides
     * whether instances are shared.
     */
    public AntPluginPccRequestAccessResultHandler_AsyncSearchByDevNumber createSearch() {
        int i = 2 % 2;
        int i1 = flowState + 9;
        flowCounter = i1 % 128;
        if (i1 % 2 == 0) {
            createSearch(this.companionProvider.get(), this.cacheProvider.get());
            throw null;
        }
        AntPluginPccRequestAccessResultHandler_AsyncSearchByDevNumber number = createSearch(this.companionProvider.get(), this.cacheProvider.get());
        int i2 = flowState + 121;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return number;
    }

    /**
     * Stores the providers without calling them, so no dependency is resolved until createSearch
     * runs.
     */
    public static AsyncSearchProvider create(javax.inject.Provider<WebDialogCompanion> companionProvider, javax.inject.Provider<SearchCache> cacheProvider) {
        int i = 2 % 2;
        AsyncSearchProvider provider = new AsyncSearchProvider(companionProvider, cacheProvider);
        int i1 = flowState + 25;
        flowCounter = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return provider;
    }

    /**
     * Static path that needs no factory instance and constructs directly from the given companion
     * and cache.
     */
    public static AntPluginPccRequestAccessResultHandler_AsyncSearchByDevNumber createSearch(WebDialogCompanion webDialogCompanion, SearchCache cache) {
        int i = 2 % 2;
        AntPluginPccRequestAccessResultHandler_AsyncSearchByDevNumber number = new AntPluginPccRequestAccessResultHandler_AsyncSearchByDevNumber(webDialogCompanion, cache);
        int i1 = flowCounter + 3;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 83 / 0;
        }
        return number;
    }

}
