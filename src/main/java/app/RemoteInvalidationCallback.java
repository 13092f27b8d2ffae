/*
 * An Android Binder interface with a single call that delivers an array of names across processes.
 * Proxy writes the descriptor token and the array into a parcel and sends transaction 1 one-way.
 * Stub checks the token and unpacks the array into setNames. asInterface chooses between the local
 * object and a Proxy.
 */
package app;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RemoteInvalidationCallback extends IInterface {
    /**
     * The proxy writes this descriptor as the interface token, and the stub enforces it, so both
     * ends must use the same string.
     */
    public static final String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

    void setNames(String[] strArr) throws RemoteException;

    public static abstract class Stub extends Binder implements RemoteInvalidationCallback {
        static class Proxy implements RemoteInvalidationCallback {
            private IBinder remote;

            Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void setNames(String[] strArr) throws RemoteException {
                // The parcel comes from the pool and is recycled in finally, even when transact
                // throws.
                Parcel parcelObtain = Parcel.obtain();
                try {
                    parcelObtain.writeInterfaceToken(RemoteInvalidationCallback.DESCRIPTOR);
                    parcelObtain.writeStringArray(strArr);
                    // Code 1 selects setNames. Flag 1 is IBinder.FLAG_ONEWAY, so there is no reply
                    // parcel and the caller does not wait.
                    this.remote.transact(1, parcelObtain, null, 1);
                } finally {
                    parcelObtain.recycle();
                }
            }
        }

        /**
         * A null binder gives null. An object in the same process registered under the descriptor
         * is returned directly, and anything else is wrapped in a Proxy.
         */
        public static RemoteInvalidationCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface(RemoteInvalidationCallback.DESCRIPTOR);
            return (iInterfaceQueryLocalInterface == null || !(iInterfaceQueryLocalInterface instanceof RemoteInvalidationCallback)) ? new Proxy(iBinder) : (RemoteInvalidationCallback) iInterfaceQueryLocalInterface;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public Stub() {
            // Registering under the descriptor lets queryLocalInterface in asInterface return this
            // object without a Proxy.
            attachInterface(this, RemoteInvalidationCallback.DESCRIPTOR);
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            String str = RemoteInvalidationCallback.DESCRIPTOR;
            // The token is checked only for user call codes, from FIRST_CALL_TRANSACTION up to
            // LAST_CALL_TRANSACTION.
            if (i >= 1 && i <= 16777215) {
                parcel.enforceInterface(str);
            }
            // This is IBinder.INTERFACE_TRANSACTION. It answers with the descriptor so callers can
            // learn which interface this is.
            if (i == 1598968902) {
                parcel2.writeString(str);
                return true;
            }
            if (i != 1) {
                // Codes other than 1 fall through to Binder's default handling.
                return super.onTransact(i, parcel, parcel2, i2);
            }
            setNames(parcel.createStringArray());
            return true;
        }
    }
}
