/*
 * Runnable that holds a manager, a Bundle and a timestamp, then either logs that developer consent
 * is in use or applies consent from the bundle.
 */
package o;

import android.os.Bundle;
import android.text.TextUtils;

public final class ActiveWorkoutService implements java.lang.Runnable {
    public final PointAnnotationManagerKt manager;
    public final Bundle extras;
    public final long timestamp;

    @Override
    public final void run() {
        PointAnnotationManagerKt manager = this.manager;
        Bundle bundle = this.extras;
        long time = this.timestamp;
        // A non-empty Google app id in the app metadata means only developer consent is used and
        // the bundle is not read; TextUtils.isEmpty also counts null as empty.
        if (!TextUtils.isEmpty(manager.measurementService.getAppMetadata().getGoogleAppId())) {
            manager.measurementService.getSerializer().logChannel().log("Using developer consent only; google app id found");
        } else {
            manager.setConsentFromBundle(bundle, 0, time);
        }
    }

    public ActiveWorkoutService(PointAnnotationManagerKt manager, Bundle bundle, long timestamp) {
        this.manager = manager;
        this.extras = bundle;
        this.timestamp = timestamp;
    }
}
