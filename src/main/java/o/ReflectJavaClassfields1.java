/*
 * Binder base class that is also its own IInterface. The constructor attaches it under the given
 * descriptor, asBinder returns this, and onTransact checks each call before handing it to
 * onTransactInternal, which subclasses override and which returns false by default.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ReflectJavaClassfields1 extends Binder implements IInterface {
    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes up to 16777215, which is Binder.LAST_CALL_TRANSACTION, must carry this interface's
        // descriptor, and enforceInterface throws SecurityException on a mismatch. Larger codes go
        // to Binder's own handling first and reach onTransactInternal only if that returns false.
        if (i <= 16777215) {
            parcel.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(i, parcel, parcel2, i2)) {
            return true;
        }
        return onTransactInternal(i, parcel, parcel2, i2);
    }

    protected boolean onTransactInternal(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        return false;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    public ReflectJavaClassfields1(String str) {
        attachInterface(this, str);
    }
}
