/*
 * Binder interface with one call, dispatchCommand, which carries a UsageRule1 callback binder and
 * an optional Bundle. Stub unpacks incoming transaction 3001 and calls the local dispatchCommand.
 * asInterface returns the same-process object when the binder holds one and otherwise wraps the
 * binder in Proxy. Proxy writes the interface token, the callback binder, and a presence flag
 * followed by the bundle, then sends transaction 3001.
 */
package o;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the media session service; calls go out one-way.
 */
public interface RemoteSessionService extends IInterface {
    void dispatchCommand(UsageRule1 usageRule1, Bundle bundle) throws RemoteException;

    public static abstract class Stub extends Binder implements RemoteSessionService {
        public Stub() {
            // Registers this stub under the descriptor, so queryLocalInterface on it returns the
            // stub itself within the same process.
            attachInterface(this, "androidx.media3.session.IMediaSessionService");
        }

        public static RemoteSessionService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A local match skips parceling entirely. The instanceof check keeps an object of
            // another type registered under the same descriptor from being returned.
            IInterface localInterface = binder.queryLocalInterface("androidx.media3.session.IMediaSessionService");
            if (localInterface != null && (localInterface instanceof RemoteSessionService)) {
                return (RemoteSessionService) localInterface;
            }
            return new Proxy(binder);
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 3001) {
                // This other fixed code is answered by writing the descriptor string into the
                // reply. Any other unknown code goes to Binder's default handling.
                if (code == 1598968902) {
                    reply.writeString("androidx.media3.session.IMediaSessionService");
                    return true;
                }
                return super.onTransact(code, data, reply, flags);
            }
            // Reads in the order the proxy writes: the token check, the callback binder, then an
            // int that says whether a Bundle follows. A flag of 0 gives a null bundle.
            data.enforceInterface("androidx.media3.session.IMediaSessionService");
            dispatchCommand(UsageRule1.Stub.asInterface(data.readStrongBinder()), data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
            return true;
        }

        public static RemoteSessionService getDefaultImpl() {
            return Proxy.defaultImpl;
        }

        static class Proxy implements RemoteSessionService {
            /**
             * Static and shared by every proxy. It is consulted only when transact returns false.
             */
            public static RemoteSessionService defaultImpl;
            private IBinder remote;

            Proxy(IBinder binder) {
                this.remote = binder;
            }

            @Override // o.RemoteSessionService
            public void dispatchCommand(UsageRule1 usageRule1, Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("androidx.media3.session.IMediaSessionService");
                    // A null callback is written as a null binder, which the stub's asInterface
                    // turns back into null.
                    data.writeStrongBinder(usageRule1 != null ? usageRule1.asBinder() : null);
                    if (bundle != null) {
                        // 1 means a Bundle follows and 0 means none; the stub reads this int
                        // before deciding whether to parse a Bundle.
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Falls back to the default implementation when the remote call is not handled.
                    if (this.remote.transact(3001, data, null, 1) || Stub.getDefaultImpl() == null) {
                        return;
                    }
                    Stub.getDefaultImpl().dispatchCommand(usageRule1, bundle);
                } finally {
                    // Recycled in finally so the parcel is returned even when writing or transact
                    // throws.
                    data.recycle();
                }
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
