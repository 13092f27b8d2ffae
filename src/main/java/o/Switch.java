/*
 * A Binder base that registers itself under a fixed interface descriptor and sends each incoming
 * transaction to onCustomTransact, which subclasses override to handle their codes.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class Switch extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * The base version throws NullPointerException, so a subclass must override it to handle any
     * transaction.
     */
    protected boolean onCustomTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        throw null;
    }

    protected Switch(String str) {
        // Registers this object as the local interface for the fixed descriptor, so same-process
        // callers can get it back from queryLocalInterface.
        attachInterface(this, "com.google.android.gms.flags.IFlagProvider");
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes above 16777215 (IBinder.LAST_CALL_TRANSACTION) are offered to Binder first for its
        // system transactions. Lower codes must carry the matching interface token, or
        // enforceInterface throws.
        if (i > 16777215) {
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        return onCustomTransact(i, parcel, parcel2, i2);
    }
}
