/*
 * A Binder interface for a callback that reports either that all permissions were revoked or a
 * failure carrying a FailureStatus. Stub is the receiving side: it registers under the interface
 * descriptor, and onTransact dispatches code 1 to onAllRevoked and code 2 to onFailure. Proxy is
 * the sending side, which writes the descriptor token and arguments into a Parcel and transacts
 * without a reply parcel. asInterface returns the local Stub when one is attached to the binder
 * and a Proxy otherwise, and Helper holds the nullable-Parcelable encoding that both sides must
 * share.
 */
package common;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface RevokeAllPermissionsCallback extends IInterface {
    void onAllRevoked() throws RemoteException;

    void onFailure(FailureStatus failureStatus) throws RemoteException;

    public static abstract class Stub extends Binder implements RevokeAllPermissionsCallback {
        public Stub() {
            // Attaching under the descriptor makes queryLocalInterface return this object, so
            // callers in the same process skip parceling.
            attachInterface(this, "androidx.health.platform.client.service.IRevokeAllPermissionsCallback");
        }

        public static RevokeAllPermissionsCallback asInterface(IBinder iBinder) {
            // A null binder gives a null callback instead of a Proxy wrapping null.
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("androidx.health.platform.client.service.IRevokeAllPermissionsCallback");
            // A local interface of a different type is also treated as remote and wrapped in a
            // Proxy.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof RevokeAllPermissionsCallback)) {
                return new Proxy(iBinder);
            }
            return (RevokeAllPermissionsCallback) queryLocalInterface;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // Only codes from 1 to 16777215 have their interface token checked, and the check
            // comes before any argument is read. The descriptor query below falls outside that
            // range and is answered without a token.
            if (i >= 1 && i <= 16777215) {
                parcel.enforceInterface("androidx.health.platform.client.service.IRevokeAllPermissionsCallback");
            }
            // Interface transaction: reply with the descriptor
            if (i == 1598968902) {
                parcel2.writeString("androidx.health.platform.client.service.IRevokeAllPermissionsCallback");
                return true;
            } else if (i == 1) {
                onAllRevoked();
                return true;
            } else if (i != 2) {
                // Codes other than 1, 2 and the descriptor query fall through to Binder's default
                // handling.
                return super.onTransact(i, parcel, parcel2, i2);
            } else {
                // The status is null when the sender wrote the 0 flag.
                onFailure((FailureStatus) Helper.readNullable(parcel, FailureStatus.CREATOR));
                return true;
            }
        }

        static class Proxy implements RevokeAllPermissionsCallback {
            private IBinder remote;

            Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder, so asInterface on it yields another Proxy rather than
                // this one.
                return this.remote;
            }

            @Override
            public void onAllRevoked() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("androidx.health.platform.client.service.IRevokeAllPermissionsCallback");
                    // No reply parcel is passed, so nothing is read back from the other side.
                    this.remote.transact(1, obtain, (Parcel) null, 1);
                } finally {
                    // Recycling in finally returns the parcel to the pool even when transact
                    // throws.
                    obtain.recycle();
                }
            }

            @Override
            public void onFailure(FailureStatus failureStatus) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("androidx.health.platform.client.service.IRevokeAllPermissionsCallback");
                    // This must match Stub's readNullable for code 2: a flag, then the status only
                    // when it is non-null. The 0 passes no parcelable write flags.
                    Helper.writeNullable(obtain, failureStatus, 0);
                    this.remote.transact(2, obtain, (Parcel) null, 1);
                } finally {
                    obtain.recycle();
                }
            }
        }
    }

    // A nullable Parcelable is written as a 0/1 flag followed by the value
    class Helper {
        /**
         * A null value writes only the int 0, so the reader must check the flag before reading
         * anything.
         */
        private static <T extends Parcelable> void writeNullable(Parcel parcel, T t, int i) {
            if (t != null) {
                parcel.writeInt(1);
                t.writeToParcel(parcel, i);
                return;
            }
            parcel.writeInt(0);
        }

        private static <T> T readNullable(Parcel parcel, Parcelable.Creator<T> creator) {
            // Any nonzero flag is taken to mean a value follows.
            if (parcel.readInt() != 0) {
                return creator.createFromParcel(parcel);
            }
            return null;
        }
    }
}
