/*
 * Base for Binder objects that implement an interface in their own process. The constructor
 * attaches this object under the given descriptor, asBinder returns this object, and onTransact
 * routes incoming calls to dispatchTransaction, which subclasses override.
 */
package common;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {
    // Subclasses handle their own transaction codes.
    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        throw null;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    protected BinderStub(String descriptor) {
        this.attachInterface(this, descriptor);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the last user call code go to Binder's own handling first.
        if (code > 16777215) {
            // When Binder handles the code itself the call ends here; otherwise the subclass still
            // gets a chance.
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // A parcel whose interface token does not match this binder's descriptor is rejected
            // before any subclass code reads it.
            data.enforceInterface(this.getInterfaceDescriptor());
        }
        return this.dispatchTransaction(code, data, reply, flags);
    }
}
