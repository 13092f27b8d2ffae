/*
 * Binder base that registers itself under a given interface descriptor and hands incoming
 * transactions to dispatchTransaction.
 */
package app;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteStub
extends Binder
implements IInterface {
    public RemoteStub(String string) {
        // attachInterface makes queryLocalInterface with this descriptor return this object, so
        // callers in the same process can use it directly without parceling.
        this.attachInterface(this, string);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    protected boolean dispatchTransaction(int n, Parcel parcel, Parcel parcel2, int n2) throws RemoteException {
        throw null;
    }

    // Codes above the user range go to Binder first; others must carry this interface's descriptor.
    @Override
    public final boolean onTransact(int n, Parcel parcel, Parcel parcel2, int n2) throws RemoteException {
        // 16777215 is Binder.LAST_CALL_TRANSACTION. If Binder does not handle a higher code, that
        // code still reaches dispatchTransaction without a descriptor check.
        if (n > 16777215) {
            if (super.onTransact(n, parcel, parcel2, n2)) return true;
        } else {
            // enforceInterface throws SecurityException when the parcel's interface token differs
            // from the descriptor, so dispatch is not reached.
            parcel.enforceInterface(this.getInterfaceDescriptor());
        }
        return this.dispatchTransaction(n, parcel, parcel2, n2);
    }
}
