/*
 * Supplies an ItemSource of collections items for dependency injection. get() calls the instance
 * createOffset(), which resolves the fragment right away but passes the item provider on without
 * calling it. The static createOffset builds a provision from the collections list fragment module
 * with both and adapts it through ItemSources.from. The static create() only builds the factory.
 * The static counters are shared by all instances and rewritten on each call.
 */
package o;

public final class RemoteMediaClientParseAdsInfoCallback implements dagger.internal.Factory {
    private final javax.inject.Provider<com.calmevan.collections.digital.collections.CollectionsListFragment> fragmentProvider;
    /**
     * Never called in this class; the provider itself goes into the provision, which decides when
     * to query it.
     */
    private final javax.inject.Provider<CollectionsItem> skuDetailsProvider;
    private static int counter = 1;
    private static int tempIndex;

    @Override
    public Object get() {
        int ignored = 2 % 2;
        int step = counter + 25;
        tempIndex = step % 128;
        if (step % 2 != 0) {
            this.createOffset();
            ((Object) null).hashCode();
            throw null;
        }

        return this.createOffset();
    }

    public RemoteMediaClientParseAdsInfoCallback(javax.inject.Provider<com.calmevan.collections.digital.collections.CollectionsListFragment> fragmentProvider,
            javax.inject.Provider<CollectionsItem> skuDetailsProvider) {
        this.fragmentProvider = fragmentProvider;
        this.skuDetailsProvider = skuDetailsProvider;
    }

    public ItemSource<CollectionsItem> createOffset() {
        int ignored = 2 % 2;
        int step = tempIndex + 19;
        counter = step % 128;
        if (step % 2 == 0) {
            createOffset(this.fragmentProvider.get(), this.skuDetailsProvider);
            throw null;
        }

        // Only the fragment provider is queried per call, so each source is built around the
        // fragment it returns at that moment.
        return createOffset(this.fragmentProvider.get(), this.skuDetailsProvider);
    }

    public static RemoteMediaClientParseAdsInfoCallback create(javax.inject.Provider<com.calmevan.collections.digital.collections.CollectionsListFragment> fragmentProvider,
            javax.inject.Provider<CollectionsItem> itemProvider) {
        int ignored = 2 % 2;
        RemoteMediaClientParseAdsInfoCallback callback = new RemoteMediaClientParseAdsInfoCallback(fragmentProvider, itemProvider);
        int step = tempIndex + 65;
        counter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }

        return callback;
    }

    public static ItemSource<CollectionsItem> createOffset(com.calmevan.collections.digital.collections.CollectionsListFragment fragment,
            javax.inject.Provider<CollectionsItem> itemProvider) {
        int ignored = 2 % 2;
        int step = tempIndex + 87;
        counter = step % 128;
        int parity = step % 2;
        // ItemSources.from returns a raw ItemSource, which is returned as
        // ItemSource<CollectionsItem> through an unchecked conversion.
        ItemSource source = ItemSources.from(com.calmevan.collections.digital.dagger.CollectionsListFragmentModule.Provision.create(fragment,
                itemProvider));
        int next = counter + 57;
        tempIndex = next % 128;
        if (next % 2 != 0) {
            int quotient = 95 / 0;
        }

        return source;
    }
}
