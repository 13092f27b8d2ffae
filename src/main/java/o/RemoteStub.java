/*
 * Base for Android Binder objects that returns itself as its own binder. It routes each incoming
 * transaction to an overridable handleTransaction, which reads the request parcel and writes the
 * reply.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteStub extends Binder implements IInterface {
    protected boolean handleTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        throw new NullPointerException();
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    // System transaction codes go to Binder first; user codes require the interface token.
    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // 16777215 is IBinder.LAST_CALL_TRANSACTION (0x00FFFFFF). Codes above it that Binder
        // leaves unhandled still fall through to handleTransaction.
        if (i > 16777215) {
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        return handleTransaction(i, parcel, parcel2, i2);
    }
}
