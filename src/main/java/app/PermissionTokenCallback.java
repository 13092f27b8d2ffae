/*
 * Defines a one-way Binder callback that carries a single string result in the usual AIDL shape,
 * with Stub as the receiving side and Proxy as the sending side. asInterface returns the local
 * object when the binder lives in this process and otherwise wraps it in a Proxy. Proxy.onResult
 * writes the interface token and the string into a parcel and sends transaction 1. Stub.onTransact
 * checks the token, reads the string back in the same order and calls onResult.
 */
package app;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface PermissionTokenCallback extends IInterface {
    void onResult(String str) throws RemoteException;

    abstract class Stub extends Binder implements PermissionTokenCallback {
        public Stub() {
            // Registers this object under the descriptor, so queryLocalInterface on the same
            // binder returns it and asInterface skips the proxy within one process.
            attachInterface(this, "androidx.health.platform.client.impl.sdkservice.IGetPermissionTokenCallback");
        }

        public static PermissionTokenCallback asInterface(IBinder iBinder) {
            // A null binder gives a null callback rather than a proxy.
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("androidx.health.platform.client.impl.sdkservice.IGetPermissionTokenCallback");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof PermissionTokenCallback)) {
                return new Proxy(iBinder);
            }
            return (PermissionTokenCallback) queryLocalInterface;
        }

        @Override // android.os.Binder
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // Only user codes, from FIRST_CALL_TRANSACTION (1) to LAST_CALL_TRANSACTION
            // (16777215), are checked for the token. System codes such as the descriptor query
            // pass without the check.
            if (i >= 1 && i <= 16777215) {
                parcel.enforceInterface("androidx.health.platform.client.impl.sdkservice.IGetPermissionTokenCallback");
            }
            // interface descriptor query
            if (i == 1598968902) {
                parcel2.writeString("androidx.health.platform.client.impl.sdkservice.IGetPermissionTokenCallback");
                return true;
            } else if (i != 1) {
                return super.onTransact(i, parcel, parcel2, i2);
            } else {
                // No reply is written, which matches the proxy's one-way call that passes no reply
                // parcel.
                onResult(parcel.readString());
                return true;
            }
        }

        static class Proxy implements PermissionTokenCallback {
            private IBinder remote;

            Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public void onResult(String str) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("androidx.health.platform.client.impl.sdkservice.IGetPermissionTokenCallback");
                    obtain.writeString(str);
                    // Flag 1 is FLAG_ONEWAY, so transact returns without waiting for the receiver,
                    // and no reply parcel is needed.
                    this.remote.transact(1, obtain, null, 1);
                } finally {
                    // The parcel is recycled in finally so it goes back to the pool even if
                    // transact throws.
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
