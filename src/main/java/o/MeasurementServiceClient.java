/*
 * Configures BaseServiceClient for the measurement service. It supplies the start action, the
 * interface descriptor, a minimum version, and a way to turn the connected binder into a service
 * interface.
 */
package o;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class MeasurementServiceClient extends BaseServiceClient {
    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.measurement.START";
    }

    @Override
    protected final String getServiceDescriptor() {
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder gives a null interface instead of a wrapper.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
        // A same-process binder yields its local MeasurementServiceInterface; any other binder,
        // including one whose local interface has another type, is wrapped in
        // AcknowledgedDataMessage.
        if (queryLocalInterface instanceof MeasurementServiceInterface) {
            return (MeasurementServiceInterface) queryLocalInterface;
        }
        queryLocalInterface = new AcknowledgedDataMessage(iBinder);
        return queryLocalInterface;
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    public MeasurementServiceClient(Context context, Looper looper, BaseServiceClient.ConnectionListener connectionListener, BaseServiceClient.ConnectionFailureListener connectionFailureListener) {
        super(context, looper, 93, connectionListener, connectionFailureListener, null);
    }
}
