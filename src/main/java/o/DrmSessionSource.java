/*
 * Declares how a player gets DRM sessions and release handles for a track format, with reference
 * counting and preparation on a Looper. UNSUPPORTED is a built-in implementation for when DRM
 * cannot be used. A format without drmData gets no session and crypto type 0. A format with
 * drmData gets an ErrorDrmSession that wraps an UnsupportedDrmException, and crypto type 1. DUMMY
 * is another name for the same instance.
 */
package o;

import android.os.Looper;

import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.UnsupportedDrmException;

public interface DrmSessionSource {
    public static final DrmSessionSource UNSUPPORTED = new DrmSessionSource() {
        @Override
        public DrmSession acquireSession(DrmEvents.Dispatcher dispatcher, TrackFormat format) {
            // A null session tells the caller the format needs no DRM at all.
            if (format.drmData == null) {
                return null;
            }
            return new ErrorDrmSession(new DrmSession.DrmSessionException(new UnsupportedDrmException(1), 6001));
        }

        @Override
        public void prepare(Looper looper, PlayerIdentity player) {
        }

        @Override
        public int getCryptoType(TrackFormat format) {
            return format.drmData != null ? 1 : 0;
        }

        @Override
        public void addReference() {
            // Reference counting and release handles are delegated to DrmSessionSourceDefaults,
            // with this instance passed in.
            DrmSessionSourceDefaults.addReference(this);
        }

        @Override
        public void removeReference() {
            DrmSessionSourceDefaults.removeReference(this);
        }

        @Override
        public ReleaseHandle acquireReleaseHandle(DrmEvents.Dispatcher dispatcher, TrackFormat format) {
            return DrmSessionSourceDefaults.acquireReleaseHandle(this, dispatcher, format);
        }
    };
    @java.lang.Deprecated
    public static final DrmSessionSource DUMMY = DrmSessionSource.UNSUPPORTED;

    public interface ReleaseHandle {
        /**
         * The default handle delegates release to DefaultReleaseHandle.release.
         */
        public static final ReleaseHandle DEFAULT = DefaultReleaseHandle::release;

        void release();
    }

    DrmSession acquireSession(DrmEvents.Dispatcher dispatcher, TrackFormat format);

    ReleaseHandle acquireReleaseHandle(DrmEvents.Dispatcher dispatcher, TrackFormat format);

    void addReference();

    int getCryptoType(TrackFormat format);

    void prepare(Looper looper, PlayerIdentity player);

    void removeReference();
}
