/*
 * Binder that is its own IInterface, registered under a descriptor given by the subclass. Incoming
 * calls are routed to onCustomTransact, which subclasses override.
 */
package common;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class TransactionBinder extends Binder implements IInterface {
    protected TransactionBinder(String str) {
        // Registers this object as the local interface for the descriptor, so queryLocalInterface
        // in the same process returns this binder.
        attachInterface(this, str);
    }

    @Override // android.os.Binder
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // 16777215 is 0x00FFFFFF, Binder's LAST_CALL_TRANSACTION, so user codes must carry this
        // interface's token; higher system codes get Binder's default handling first.
        if (i <= 16777215) {
            parcel.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(i, parcel, parcel2, i2)) {
            return true;
        }
        return onCustomTransact(i, parcel, parcel2, i2);
    }

    protected boolean onCustomTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        throw null;
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this;
    }
}
