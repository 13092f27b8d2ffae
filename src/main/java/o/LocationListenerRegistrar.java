/*
 * Remote call that registers the stored request list on the LocationSink. The completion is
 * wrapped in a ResultListener so the registration outcome reaches the CalibrationCallback.
 */
package o;

import android.os.RemoteException;

import java.util.List;

final class LocationListenerRegistrar implements RemoteCall {
    private final List requests;

    @Override
    public final void call(Object client, Object completion) throws RemoteException {
        int apiLevel = LocationApiConstants.apiLevel;
        ((LocationSink) client).registerListeners(this.requests, new ResultListener((CalibrationCallback) completion));
    }

    LocationListenerRegistrar(List list) {
        this.requests = list;
    }
}
