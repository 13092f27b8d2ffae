/*
 * Status callback that, for one status outcome, removes a key's entry from a shared map and calls
 * ProtoBufTypeBuilder() on the removed value. In every case it then forwards the status through
 * the inherited findIgnoreUnknownProperties.
 */
package o;

import java.lang.ref.WeakReference;
import java.util.Map;

final class WeakMapRemovalCallback extends PreloadedClassThumbnailEpoxyModelExternalSyntheticLambda0 {
    /**
     * Weak references keep this callback from holding the map or the key alive; if either has been
     * collected, the removal is skipped.
     */
    private final WeakReference mapRef;
    private final WeakReference keyRef;

    WeakMapRemovalCallback(Map map, Object obj, secondOfMinute.setIconSize callback) {
        super(callback);
        this.mapRef = new WeakReference(map);
        this.keyRef = new WeakReference(obj);
    }

    @Override
    public final void setIconSize(com.google.android.gms.common.api.Status status) {
        Map map = (Map) this.mapRef.get();
        Object obj = this.keyRef.get();
        // On status code 4002 the entry for the key is taken out of the map and released.
        if (status.getStatus().ProtoBufTypeBuilder() == 4002 && map != null && obj != null) {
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
