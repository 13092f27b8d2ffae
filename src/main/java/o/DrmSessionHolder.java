/*
 * Holds a mutable DRM session and track group pair that callers set directly and reset together
 * through clear.
 */
package o;

import com.google.android.exoplayer2.source.TrackGroup;

import com.google.android.exoplayer2.drm.DrmSession;

@Deprecated
public final class DrmSessionHolder {
    public DrmSession drmSession;
    public TrackGroup trackGroup;

    public void clear() {
        this.drmSession = null;
        this.trackGroup = null;
    }
}
