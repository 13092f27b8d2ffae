/*
 * Wraps another track source and gives outputs of type 3 a getWorkoutCounts wrapper, built once
 * per uid and kept in a SparseArray. Outputs of any other type come straight from the source and
 * are not cached. For example, two requests for uid 5 with type 3 call the source once and return
 * the same wrapper both times.
 */
package o;

import android.util.SparseArray;

class getParentDrawableAtIndex implements HlsPlaylistTrackerPlaylistResetException {
    private final getPercentage.findIgnoreUnknownProperties wrapperFactory;
    /**
     * Keyed by uid and holds only type-3 wrappers; entries are never removed.
     */
    private final SparseArray<getWorkoutCounts> cache;
    private final HlsPlaylistTrackerPlaylistResetException source;

    public getParentDrawableAtIndex(HlsPlaylistTrackerPlaylistResetException trackFactory, getPercentage.findIgnoreUnknownProperties wrapperFactory) {
        this.source = trackFactory;
        this.wrapperFactory = wrapperFactory;
        this.cache = new SparseArray<>();
    }

    public void setIconSize() {
        // Visits the cached wrappers in ascending uid order.
        for (int i = 0; i < this.cache.size(); i++) {
            this.cache.valueAt(i).findIgnoreUnknownProperties();
        }
    }

    @Override // o.HlsPlaylistTrackerPlaylistResetException
    public setCamera BuiltInFictitiousFunctionClassFactory(int uid, int type) {
        if (type != 3) {
            return this.source.BuiltInFictitiousFunctionClassFactory(uid, type);
        }
        getWorkoutCounts cached = this.cache.get(uid);
        if (cached != null) {
            return cached;
        }
        getWorkoutCounts created = new getWorkoutCounts(this.source.BuiltInFictitiousFunctionClassFactory(uid, type), this.wrapperFactory);
        this.cache.put(uid, created);
        return created;
    }

    @Override // o.HlsPlaylistTrackerPlaylistResetException
    public void accessgetALLcp() {
        this.source.accessgetALLcp();
    }

    @Override // o.HlsPlaylistTrackerPlaylistResetException
    public void accessgetALLcp(copyIntodefault seekMap) {
        this.source.accessgetALLcp(seekMap);
    }
}
