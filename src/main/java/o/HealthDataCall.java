/*
 * Remote task that, on execute, looks up the measurement service held by a MeasurementClient and
 * logs health data with it. The data is the constant 5, the stored tag and the wrapped payload.
 */
package o;

import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

final class HealthDataCall extends RemoteTask {
    final MeasurementClient helper;
    final Object payload;
    final String tag;

    HealthDataCall(MeasurementClient client, boolean z, int i, String str, Object obj, Object obj2, Object obj3) {
        super(client, false);
        this.helper = client;
        this.tag = str;
        this.payload = obj;
    }

    @Override
    final void execute() throws RemoteException {
        // The service lookup must succeed: checkNotNull is applied to it before logHealthData is
        // called, and both trailing arguments wrap null.
        NullChecks.checkNotNull(MeasurementClient.getMeasurementService(this.helper)).logHealthData(5, this.tag, ObjectWrapper.wrap(this.payload), ObjectWrapper.wrap(null), ObjectWrapper.wrap(null));
    }
}
