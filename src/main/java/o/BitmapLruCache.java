/*
 * Backs BitmapMemoryCache with an LRU map whose entries are weighed by their stored byte size.
 * Each removal callback is forwarded to the owning cache's eviction listener along with the
 * entry's bitmap, metadata and size.
 */
package o;

public final class BitmapLruCache extends LruCache<MemoryCache.Key, BitmapMemoryCache.CacheEntry> {
    final BitmapMemoryCache cache;

    BitmapLruCache(int i, BitmapMemoryCache cache) {
        super(i);
        this.cache = cache;
    }

    @Override
    protected int weigh(MemoryCache.Key key, BitmapMemoryCache.CacheEntry cacheEntry) {
        return cacheEntry.getByteSize();
    }

    @Override
    protected void onEntryRemoved(boolean z, MemoryCache.Key key, BitmapMemoryCache.CacheEntry cacheEntry,
            BitmapMemoryCache.CacheEntry cacheEntry2) {
        // The boolean and the second entry are ignored; the listener always receives the old
        // entry's values.
        BitmapMemoryCache.getEvictionListener(this.cache)
                .onEvicted(key, cacheEntry.getBitmap(), cacheEntry.getMetadata(), cacheEntry.getByteSize());
    }
}
