/*
 * Does the same weak-map cleanup as WeakMapRemovalCallback, but removes the entry whenever
 * getStatus().setIconSize() on the incoming status returns false, rather than on one status code.
 * The status is forwarded afterwards either way.
 */
package o;

import java.lang.ref.WeakReference;
import java.util.Map;

final class WeakMapRemovalNotSuccessCallback extends PreloadedClassThumbnailEpoxyModelExternalSyntheticLambda0 {
    private final WeakReference mapRef;
    private final WeakReference keyRef;

    WeakMapRemovalNotSuccessCallback(Map map, Object obj, secondOfMinute.setIconSize callback) {
        super(callback);
        this.mapRef = new WeakReference(map);
        this.keyRef = new WeakReference(obj);
    }

    @Override
    public final void setIconSize(com.google.android.gms.common.api.Status status) {
        Map map = (Map) this.mapRef.get();
        Object obj = this.keyRef.get();
        if (!status.getStatus().setIconSize() && map != null && obj != null) {
            // Locking the map itself makes the remove and the call on the removed value a single
            // step for any other code that synchronizes on the same map.
            synchronized (map) {
                access14602 remove = (access14602) map.remove(obj);
                if (remove != null) {
                    remove.ProtoBufTypeBuilder();
                }
            }
        }
        findIgnoreUnknownProperties(status);
    }
}
