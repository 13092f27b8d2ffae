/*
 * Android Binder that acts as its own IInterface and routes incoming transactions to
 * handleTransact, which subclasses override.
 */
package app;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class AntFeatureBinder extends Binder implements IInterface {
    @Override
    public final IBinder asBinder() {
        return this;
    }

    /**
     * Codes above 16777215 (0xFFFFFF, Binder's last call code) get Binder's built-in handling
     * first. Lower codes must carry this binder's interface token, or enforceInterface throws.
     */
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return handleTransact(code, data, reply, flags);
    }

    /**
     * The base version throws a NullPointerException, so subclasses override it.
     */
    protected boolean handleTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        throw null;
    }
}
