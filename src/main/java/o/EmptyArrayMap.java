/*
 * A Dagger factory that makes SearchHolder objects. get calls provideHolder, which asks the
 * injected provider for a SearchRequest and passes it to newInstance. Each call therefore yields a
 * new holder, not a cached one. create and newInstance are static entry points. Every method
 * except the constructor also updates the two shared static counters.
 */
package o;

public final class EmptyArrayMap implements dagger.internal.Factory {
    // Counters that only drive branch selection; their values are otherwise unused.
    private static int branchSeed = 1;
    private static int branchState = 0;
    /**
     * Read again on every provideHolder call, so the request used is whatever the provider returns
     * at that moment.
     */
    private final javax.inject.Provider<SearchRequest> searchRequestProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = branchSeed + 103;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        SearchHolder searchHolder = provideHolder();
        int i3 = branchSeed + 19;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        return searchHolder;
    }

    public EmptyArrayMap(javax.inject.Provider<SearchRequest> provider) {
        this.searchRequestProvider = provider;
    }

    /**
     * Asks the provider for a fresh request on every call; nothing is kept between calls.
     */
    public SearchHolder provideHolder() {
        int i = 2 % 2;
        int i1 = branchState + 61;
        branchSeed = i1 % 128;
        SearchHolder searchHolder;
        if (i1 % 2 == 0) {
            searchHolder = newInstance(this.searchRequestProvider.get());
            int i2 = 26 / 0;
        } else {
            searchHolder = newInstance(this.searchRequestProvider.get());
        }
        int i2 = branchState + 95;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        return searchHolder;
    }

    /**
     * Stores the provider without calling it, so no request is fetched until get runs.
     */
    public static EmptyArrayMap create(javax.inject.Provider<SearchRequest> provider) {
        int i = 2 % 2;
        EmptyArrayMap emptyArrayMap = new EmptyArrayMap(provider);
        int i2 = branchSeed + 103;
        branchState = i2 % 128;
        int i4 = i2 % 2;
        return emptyArrayMap;
    }

    /**
     * Wraps the given request directly, with no provider involved.
     */
    public static SearchHolder newInstance(SearchRequest searchRequest) {
        int i = 2 % 2;
        SearchHolder searchHolder = new SearchHolder(searchRequest);
        int i2 = branchSeed + 77;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        return searchHolder;
    }
}
