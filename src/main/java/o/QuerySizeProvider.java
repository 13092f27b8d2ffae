/*
 * Dagger factory that wraps the DependencyList from an injected provider in a new
 * DependencyListHolder on every get. get delegates to buildQuerySize, which fetches the list and
 * passes it to the static querySizeOf; create only constructs the factory. Each method also
 * rewrites the shared static counters, and both branches in get depend on their parity.
 */
package o;

public final class QuerySizeProvider implements dagger.internal.Factory {
    // Opaque-predicate counters
    private static int sequence = 1;
    private static int checksum;
    private final javax.inject.Provider<DependencyList> dependencyListProvider;

    public QuerySizeProvider(javax.inject.Provider<DependencyList> provider) {
        this.dependencyListProvider = provider;
    }

    public DependencyListHolder buildQuerySize() {
        int i = 2 % 2;
        int n = checksum + 5;
        sequence = n % 128;
        int n2 = n % 2;
        // The provider is queried on every call, so each holder wraps whatever list the provider
        // returns at that moment.
        DependencyListHolder holder = QuerySizeProvider.querySizeOf(this.dependencyListProvider.get());
        int n3 = sequence + 27;
        checksum = n3 % 128;
        int n4 = n3 % 2;
        return holder;
    }

    public static QuerySizeProvider create(javax.inject.Provider<DependencyList> provider) {
        int i = 2 % 2;
        QuerySizeProvider querySizeProvider = new QuerySizeProvider(provider);
        int n = checksum + 121;
        sequence = n % 128;
        int n2 = n % 2;
        return querySizeProvider;
    }

    public static DependencyListHolder querySizeOf(DependencyList dependencyList) {
        int i = 2 % 2;
        DependencyListHolder holder = new DependencyListHolder(dependencyList);
        int n = checksum + 119;
        sequence = n % 128;
        int n2 = n % 2;
        return holder;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int n = checksum + 95;
        sequence = n % 128;
        // From checksum 0, the first get computes n = 95, which is odd, so this branch is skipped;
        // buildQuerySize then leaves sequence at 5 and checksum at 32.
        if (n % 2 == 0) {
            this.buildQuerySize();
            throw null;
        }
        DependencyListHolder holder = this.buildQuerySize();
        int n2 = sequence + 113;
        checksum = n2 % 128;
        // Continuing that trace, n2 = 5 + 113 = 118, which is even, so the holder is returned and
        // checksum becomes 118.
        if (n2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return holder;
    }
}
