/*
 * Applies the stored flag to a location client as its mock mode, then completes the paired
 * callback with a null result.
 */
package o;

import android.os.RemoteException;

import com.google.android.gms.location.FusedLocationProviderClient;

public final class BooleanResultAction implements ClientCall {
    private final boolean addStatusCallback;

    public BooleanResultAction(boolean addStatusCallback) {
        this.addStatusCallback = addStatusCallback;
    }

    @Override
    public final void invoke(Object client, Object callback) throws RemoteException {
        boolean addStatusCallback = this.addStatusCallback;
        LocationClient locationClient = (LocationClient) client;
        CalibrationCallback resultCallback = (CalibrationCallback) callback;
        String mockLocationKey = FusedLocationProviderClient.KEY_MOCK_LOCATION;
        // The result is set only after setMockMode returns; if setMockMode throws RemoteException,
        // the exception propagates and the callback gets no result.
        locationClient.setMockMode(addStatusCallback);
        resultCallback.setResult(null);
    }
}
