/*
 * Declares a binder callback reporting two boolean results, with Stub for the receiving side and
 * Proxy for the sending side. Proxy writes the interface token and both flags as ints and sends
 * transaction code 1; Stub.onTransact checks the token, reads the ints back in the same order and
 * calls onResult.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface UnusedAppRestrictionsCallback extends IInterface {
    void onResult(boolean z, boolean z2) throws RemoteException;

    public abstract class Stub extends Binder implements UnusedAppRestrictionsCallback {
        public Stub() {
            attachInterface(this, "androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportCallback");
        }

        /**
         * Returns null for a null binder; a binder holding a local UnusedAppRestrictionsCallback
         * is returned directly, otherwise calls go through a new Proxy wrapping it.
         */
        public static UnusedAppRestrictionsCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportCallback");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof UnusedAppRestrictionsCallback)) {
                return new Proxy(iBinder);
            }
            return (UnusedAppRestrictionsCallback) queryLocalInterface;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // Codes 1 to 16777215 are user transactions, so their data must begin with this
            // interface token; enforceInterface throws SecurityException on a mismatch.
            if (i >= 1 && i <= 16777215) {
                parcel.enforceInterface("androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportCallback");
            }
            // interface transaction: reply with the descriptor
            if (i == 1598968902) {
                parcel2.writeString("androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportCallback");
                return true;
            } else if (i != 1) {
                // Unknown codes fall through to Binder's default handling.
                return super.onTransact(i, parcel, parcel2, i2);
            } else {
                // Reads the flags in the order Proxy.onResult writes them; any nonzero int counts
                // as true.
                onResult(parcel.readInt() != 0, parcel.readInt() != 0);
                return true;
            }
        }

        static class Proxy implements UnusedAppRestrictionsCallback {
            private IBinder remote;

            Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onResult(boolean z, boolean z2) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportCallback");
                    obtain.writeInt(z ? 1 : 0);
                    obtain.writeInt(z2 ? 1 : 0);
                    // Flag 1 is FLAG_ONEWAY, so no reply parcel is passed and the call returns
                    // without waiting for the receiver.
                    this.remote.transact(1, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }
        }
    }
}
