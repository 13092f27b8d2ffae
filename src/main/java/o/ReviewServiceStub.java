/*
 * Binder base class that checks each incoming transaction and hands it to dispatchTransact for
 * subclasses to handle.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ReviewServiceStub extends Binder implements IInterface {
    /**
     * The descriptor argument is ignored; the callback interface descriptor is always attached.
     */
    protected ReviewServiceStub(String descriptor) {
        attachInterface(this, "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
    }

    protected boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        throw null;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 0xFFFFFF are system codes that Binder's own onTransact gets first; if it
        // declines, they still reach dispatchTransact. Lower codes must carry a matching interface
        // token.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransact(code, data, reply, flags);
    }
}
