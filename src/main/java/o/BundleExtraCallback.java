/*
 * Forwards each extra callback to the held logger as an "_err" event with origin "auto", attaching
 * the source as the event origin when it is non-empty.
 */
package o;

import android.os.Bundle;
import android.text.TextUtils;

final class BundleExtraCallback implements ExtraCallback {
    BundleExtraCallback(PointAnnotationManagerKt pointAnnotationManagerKt) {
        this.eventLogger = pointAnnotationManagerKt;
    }

    final PointAnnotationManagerKt eventLogger;

    @Override // o.ExtraCallback
    public final void onExtraCallback(String source, String str, Bundle bundle) {
        // A null or empty source falls back to plain logEvent, so the event carries no origin.
        if (!TextUtils.isEmpty(source)) {
            this.eventLogger.logEventWithOrigin("auto", "_err", bundle, source);
        } else {
            this.eventLogger.logEvent("auto", "_err", bundle);
        }
    }
}
