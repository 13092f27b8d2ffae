/*
 * Extends the media cache listener with a span-added callback and a release and isReleased
 * lifecycle pair.
 */
package o;

import androidx.media3.datasource.cache.Cache;

public interface CacheEventListener extends Cache.Listener {
    void onSpanAdded(Cache cache, String key, long position, long length);

    void release();

    boolean isReleased();
}
