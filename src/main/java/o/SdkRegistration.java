/*
 * Packages a service handle and a pending intent so that, when invoked with an Sdk target and a
 * CalibrationCallback, it registers both with that Sdk.
 */
package o;

import android.app.PendingIntent;
import android.os.RemoteException;

final class SdkRegistration implements SdkCall {
    private final ServiceHandle handle;
    private final PendingIntent intent;

    SdkRegistration(ServiceHandle serviceHandle, PendingIntent pendingIntent) {
        this.handle = serviceHandle;
        this.intent = pendingIntent;
    }

    @Override
    public final void call(Object target, Object callback) throws RemoteException {
        ServiceHandle serviceHandle = this.handle;
        PendingIntent pendingIntent = this.intent;
        // The target must be an Sdk and the callback a CalibrationCallback, or the casts throw;
        // the callback is wrapped in a new DeathNotifier on every call.
        Sdk sdk = (Sdk) target;
        CalibrationCallback calibrationCallback = (CalibrationCallback) callback;
        int i = AcknowledgedTransfer.count;
        sdk.register(serviceHandle, pendingIntent, new DeathNotifier(calibrationCallback));
    }
}
