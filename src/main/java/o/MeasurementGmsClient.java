package o;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/**
 * Binds to the measurement service using the start action and interface descriptor defined below.
 */
public final class MeasurementGmsClient extends BoundServiceClient {
    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.measurement.START";
    }

    @Override
    protected final String getServiceDescriptor() {
        // Must stay equal to the descriptor passed to queryLocalInterface in
        // createServiceInterface.
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A same-process binder yields its local object, which is used directly; any other binder
        // is wrapped in a proxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
        if (queryLocalInterface instanceof MeasurementService) {
            return (MeasurementService) queryLocalInterface;
        }
        return new MeasurementServiceProxy(iBinder);
    }

    public MeasurementGmsClient(Context context, Looper looper, BoundServiceClient.ConnectionCallbacks connectionCallbacks, BoundServiceClient.ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 93, connectionCallbacks, connectionFailedListener, null);
    }
}
