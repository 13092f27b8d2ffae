/*
 * Wraps a RemoteActionCompatParcelizer obtained from an IBinder, and can only be built through the
 * fromBinder factory.
 */
package o;

import android.os.IBinder;

public class newThumbRating {
    private final RemoteActionCompatParcelizer parcelizer;

    private newThumbRating(RemoteActionCompatParcelizer parcelizer) {
        this.parcelizer = parcelizer;
    }

    public static newThumbRating fromBinder(IBinder binder) {
        RemoteActionCompatParcelizer remoteActionCompatParcelizer = null;
        // A null binder skips the lookup, which leads to the null return below.
        if (binder != null) {
            remoteActionCompatParcelizer = RemoteActionCompatParcelizer.values.cancelAll(binder);
        }
        // Callers get null rather than an instance holding a null parcelizer.
        if (null == remoteActionCompatParcelizer) {
            return null;
        }
        return new newThumbRating(remoteActionCompatParcelizer);
    }
}
