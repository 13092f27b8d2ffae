/*
 * Keeps bitmaps and their metadata in memory under a size limit, leaving storage and eviction
 * order to a BitmapLruCache that calls back into this object's listener. set measures the bitmap
 * and stores it, or, when the bitmap is larger than the whole limit, drops any older entry for
 * that key and reports the new bitmap as evicted at once. get copies a hit into a new
 * MemoryCache.Value, and trimMemory clears or halves the cache depending on the level.
 */
package o;

import android.graphics.Bitmap;

import java.util.Map;

public final class BitmapMemoryCache implements Cache {
    private final EvictionListener evictionListener;
    private final BitmapLruCache lruCache;

    public BitmapMemoryCache(int i, EvictionListener evictionListener2) {
        this.evictionListener = evictionListener2;
        // Passing this lets the LRU reach the listener through getEvictionListener whenever it
        // reports a removed entry.
        this.lruCache = new BitmapLruCache(i, this);
    }

    public static final EvictionListener getEvictionListener(BitmapMemoryCache cache) {
        return cache.evictionListener;
    }

    public int getSize() {
        return this.lruCache.size();
    }

    public int getMaxSize() {
        return this.lruCache.maxSize();
    }

    @Override
    public MemoryCache.Value get(MemoryCache.Key key) {
        CacheEntry cacheEntry = (CacheEntry) this.lruCache.get(key);
        if (cacheEntry != null) {
            return new MemoryCache.Value(cacheEntry.getBitmap(), cacheEntry.getMetadata());
        }
        return null;
    }

    @Override
    public void set(MemoryCache.Key key, Bitmap bitmap, Map<String, ?> map) {
        int sizeInBytes = Bitmaps.getSizeInBytes(bitmap);
        if (sizeInBytes <= getMaxSize()) {
            this.lruCache.put(key, new CacheEntry(bitmap, map, sizeInBytes));
            return;
        }
        // Removing the old entry stops a stale bitmap from being returned for a key whose newest
        // value could not be stored.
        this.lruCache.remove(key);
        this.evictionListener.onEvicted(key, bitmap, map, sizeInBytes);
    }

    public void evictAll() {
        this.lruCache.evictAll();
    }

    @Override
    public void trimMemory(int i) {
        // For example, level 40 or more clears everything, and levels 10 to 19 trim to half the
        // current size (8000 becomes 4000). All other levels leave the cache unchanged.
        if (i >= 40) {
            evictAll();
        } else if ((10 <= i && i < 20 ? 1 : 0) != 0) {
            this.lruCache.trimToSize(getSize() / 2);
        }
    }

    static final class CacheEntry {
        private final Bitmap bitmap;
        private final int byteSize;
        private final Map<String, Object> metadata;

        public CacheEntry(Bitmap bitmap2, Map<String, ?> map, int i) {
            this.bitmap = bitmap2;
            this.metadata = (Map<String, Object>) map;
            this.byteSize = i;
        }

        public final Bitmap getBitmap() {
            return this.bitmap;
        }

        public final Map<String, Object> getMetadata() {
            return this.metadata;
        }

        public final int getByteSize() {
            return this.byteSize;
        }
    }
}
