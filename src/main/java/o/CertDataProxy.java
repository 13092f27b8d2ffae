/*
 * Client-side Binder proxy for the ICertData interface: each method sends the parcel from
 * newParcel under a fixed transaction code and decodes one value from the reply.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class CertDataProxy extends BaseProxy implements CertData {
    CertDataProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.ICertData");
    }

    @Override // o.CertData
    public final int getUid() throws RemoteException {
        // The int is read before recycle, because a recycled parcel must not be read again.
        Parcel transact = transact(2, newParcel());
        int readInt = transact.readInt();
        transact.recycle();
        return readInt;
    }

    @Override // o.CertData
    public final IObjectWrapper getWrapper() throws RemoteException {
        // Transaction 1 replies with a strong binder, which asInterface turns into an
        // IObjectWrapper.
        Parcel transact = transact(1, newParcel());
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(transact.readStrongBinder());
        transact.recycle();
        return asInterface;
    }
}
