/*
 * Defines a Binder callback with one method, onPermissionTokenSet, that can be called across
 * processes. Stub is the receiving side: it checks the interface descriptor on incoming calls and
 * sends transaction code 1 to onPermissionTokenSet. asInterface returns the local object when the
 * binder is in the same process and otherwise wraps the binder in Proxy. Proxy writes the
 * descriptor into a parcel and sends code 1 without waiting for a reply. Both sides must use the
 * same descriptor string and code.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ISetPermissionTokenCallback extends IInterface {
    void onPermissionTokenSet() throws RemoteException;

    static abstract class Stub extends Binder implements ISetPermissionTokenCallback {
        public Stub() {
            // Registering under the descriptor makes queryLocalInterface on this binder return
            // this object, so asInterface can skip the Proxy in the same process.
            attachInterface(this, "androidx.health.platform.client.impl.sdkservice.ISetPermissionTokenCallback");
        }

        public static ISetPermissionTokenCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface("androidx.health.platform.client.impl.sdkservice.ISetPermissionTokenCallback");
            // A local object registered under this descriptor but of another type is not cast; it
            // is wrapped in a Proxy like a remote binder.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof ISetPermissionTokenCallback)) {
                return new Proxy(binder);
            }
            return (ISetPermissionTokenCallback) queryLocalInterface;
        }

        @Override // android.os.Binder
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // Only codes in the user transaction range (1 to 16777215) carry the interface token
            // written by Proxy, so the descriptor check is applied to those codes alone.
            if (i >= 1 && i <= 16777215) {
                parcel.enforceInterface("androidx.health.platform.client.impl.sdkservice.ISetPermissionTokenCallback");
            }
            // For this code the stub answers with its descriptor string, so a caller can learn
            // which interface the binder implements.
            if (i == 1598968902) {
                parcel2.writeString("androidx.health.platform.client.impl.sdkservice.ISetPermissionTokenCallback");
                return true;
            } else if (i != 1) {
                // Any other code is left to Binder's default handling.
                return super.onTransact(i, parcel, parcel2, i2);
            } else {
                // No reply is written, because the proxy sends a null reply parcel.
                onPermissionTokenSet();
                return true;
            }
        }

        static class Proxy implements ISetPermissionTokenCallback {
            private IBinder remote;

            Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override // o.ISetPermissionTokenCallback
            public void onPermissionTokenSet() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("androidx.health.platform.client.impl.sdkservice.ISetPermissionTokenCallback");
                    // Flag value 1 is Binder's FLAG_ONEWAY, so transact returns without waiting
                    // for the receiver to run the callback.
                    this.remote.transact(1, obtain, null, 1);
                } finally {
                    // Recycling in finally returns the parcel to the pool even when transact
                    // throws RemoteException.
                    obtain.recycle();
                }
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
