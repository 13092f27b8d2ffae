/*
 * Cache listener that ignores every file event, span event and the initialization event.
 */
package o;

import com.google.android.exoplayer2.upstream.cache.Cache;

@Deprecated
public final class NoOpCacheListener implements CacheKeyFactory2 {

    @Override
    public void onStartFile(Cache NoOpCacheListener, String key, long newLength, long left) {
        // Do nothing.
    }

    @Override
    public void onSpanTouched(Cache NoOpCacheListener, CacheSpan newSpan, CacheSpan left) {
        // Do nothing.
    }

    @Override
    public void onSpanAdded(Cache NoOpCacheListener, CacheSpan span) {
        // Do nothing.
    }

    @Override
    public void onSpanRemoved(Cache NoOpCacheListener, CacheSpan span) {
        // Do nothing.
    }

    /**
     * Returning false declares that span-touch notifications are not needed, which fits
     * onSpanTouched doing nothing.
     */
    @Override
    public boolean requiresSpanTouches() {
        return false;
    }

    @Override
    public void onCacheInitialized() {
        // Do nothing.
    }

}
