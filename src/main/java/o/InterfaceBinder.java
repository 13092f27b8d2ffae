/*
 * Base class for Android Binder objects. The constructor registers the object as its own local
 * interface under the given descriptor. onTransact checks or delegates each incoming call before
 * handing it to dispatchTransact.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceBinder extends Binder implements IInterface {
    protected InterfaceBinder(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the user range are offered to Binder first.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Throws SecurityException when the caller's interface token differs from this
            // object's descriptor.
            data.enforceInterface(getInterfaceDescriptor());
        }
        // Reached for user-range codes after the descriptor check passes, and for higher codes
        // that Binder did not handle.
        return dispatchTransact(code, data, reply, flags);
    }

    protected boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        throw null;
    }

    @Override
    public final IBinder asBinder() {
        // The object is its own binder, so local callers get the same instance back.
        return this;
    }
}
