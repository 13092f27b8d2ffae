/*
 * Receiving side of the device orientation listener binder. asInterface picks the local object or
 * a proxy.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class DeviceOrientationListenerStub extends BinderStub implements DeviceOrientationListener {
    /**
     * Uses the local implementation when the binder lives in this process. Otherwise it wraps the
     * binder in a proxy that sends calls through it.
     */
    public static DeviceOrientationListener asInterface(IBinder iBinder) {
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.location.IDeviceOrientationListener");
        if (queryLocalInterface instanceof DeviceOrientationListener) {
            return (DeviceOrientationListener) queryLocalInterface;
        }
        return new AntChannelCommunicatorAidl$AntIpcCommunicatorMessageWhat(iBinder);
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        throw null;
    }

    protected DeviceOrientationListenerStub() {
        super(null);
    }
}
