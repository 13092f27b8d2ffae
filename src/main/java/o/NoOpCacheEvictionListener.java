/*
 * CacheEvictionListener that ignores every cache event and, by returning false from
 * requiresSpanTouches, reports that it needs no span-touch callbacks.
 */
package o;

import androidx.media3.datasource.cache.Cache;

public final class NoOpCacheEvictionListener implements CacheEvictionListener {
    @Override
    public void onSpanRemoved(Cache cache, CacheSpan span) {
    }

    @Override
    public void onSpanTouched(Cache cache, CacheSpan oldSpan, CacheSpan newSpan) {
    }

    @Override
    public void onStartFile(Cache cache, String key, long position, long length) {
    }

    @Override
    public boolean requiresSpanTouches() {
        return false;
    }

    @Override
    public void onCacheInitialized() {
    }

    @Override
    public void onSpanAdded(Cache cache, CacheSpan span) {
    }
}
