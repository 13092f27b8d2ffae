/*
 * Turns each of the three geofencer callbacks into a status report. The integer code is mapped by
 * StatusCodeMapper and wrapped in a Google Play services Status. That Status is then delivered
 * with the stored listener through TaskStatus.deliver.
 */
package app;

import android.app.PendingIntent;

final class StatusForwardingCallbacks extends GeofencerCallbacksStub {
    final StatusListener callback;

    StatusForwardingCallbacks(StatusListener listener) {
        this.callback = listener;
    }

    @Override
    public final void onIdsResult(int i, String[] strArr) {
        // The ids array is ignored; only the mapped code reaches the listener.
        TaskStatus.deliver(new com.google.android.gms.common.api.Status(StatusCodeMapper.map(i)), this.callback);
    }

    @Override
    public final void onPendingIntent(int i, PendingIntent pendingIntent) {
        TaskStatus.deliver(new com.google.android.gms.common.api.Status(StatusCodeMapper.map(i)), this.callback);
    }

    @Override
    public final void onIdsStatus(int i, String[] strArr) {
        TaskStatus.deliver(new com.google.android.gms.common.api.Status(StatusCodeMapper.map(i)), this.callback);
    }
}
