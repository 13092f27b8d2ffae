/*
 * Binder IPC contract for a callback with two one-way calls: onUnregistered, and onResponse, which
 * carries an optional ErrorStatus. Stub.asInterface returns the local implementation when
 * queryLocalInterface finds one in the same process, and otherwise wraps the binder in Proxy.
 * Proxy writes the interface token and arguments into a Parcel and sends a transaction. On the
 * receiving side, Stub.onTransact checks the token and dispatches by transaction code. ParcelUtils
 * writes and reads the nullable ErrorStatus with an int marker in front, so both sides must use
 * the same layout.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import androidx.health.platform.client.error.ErrorStatus;

public interface DataNotificationsCallback extends IInterface
{
    void onResponse(final ErrorStatus p0) throws RemoteException;
    
    void onUnregistered() throws RemoteException;
    
    /**
     * Subclasses implement the two callback methods; the constructor registers this object under
     * the descriptor string so that queryLocalInterface can find it.
     */
    abstract static class Stub extends Binder implements DataNotificationsCallback
    {
        public Stub() {
            this.attachInterface((IInterface)this, "androidx.health.platform.client.service.IUnregisterFromDataNotificationsCallback");
        }
        
        public static DataNotificationsCallback asInterface(final IBinder binder) {
            if (binder == null) {
                return null;
            }
            final IInterface queryLocalInterface = binder.queryLocalInterface("androidx.health.platform.client.service.IUnregisterFromDataNotificationsCallback");
            if (queryLocalInterface != null && queryLocalInterface instanceof DataNotificationsCallback) {
                return (DataNotificationsCallback)queryLocalInterface;
            }
            return new Proxy(binder);
        }
        
        @Override
        public boolean onTransact(final int n, final Parcel parcel, final Parcel parcel2, final int n2) throws RemoteException {
            // Codes 1 through 16777215, the user transaction range, must begin with the matching
            // interface token; other codes, such as the descriptor query, skip this check.
            if (n >= 1 && n <= 16777215) {
                parcel.enforceInterface("androidx.health.platform.client.service.IUnregisterFromDataNotificationsCallback");
            }
            // Interface descriptor query
            if (n == 1598968902) {
                parcel2.writeString("androidx.health.platform.client.service.IUnregisterFromDataNotificationsCallback");
                return true;
            }
            // Code 1 maps to onUnregistered and code 2 to onResponse; any other code falls through
            // to the default handling in Binder.
            if (n != 1) {
                if (n == 2) {
                    this.onResponse(ParcelUtils.readNullableParcelable(parcel, ErrorStatus.CREATOR));
                    return true;
                }
                return super.onTransact(n, parcel, parcel2, n2);
            }
            else {
                this.onUnregistered();
                return true;
            }
        }
        
        static class Proxy implements DataNotificationsCallback
        {
            private IBinder remote;
            
            Proxy(final IBinder remote) {
                this.remote = remote;
            }
            
            @Override
            public IBinder asBinder() {
                return this.remote;
            }
            
            @Override
            public void onResponse(final ErrorStatus errorResponse) throws RemoteException {
                final Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("androidx.health.platform.client.service.IUnregisterFromDataNotificationsCallback");
                    ParcelUtils.writeNullableParcelable(obtain, (Parcelable)errorResponse, 0);
                    // Flag 1 makes the call one-way, so no reply parcel is passed and the caller
                    // does not wait for the receiver to finish.
                    this.remote.transact(2, obtain, (Parcel)null, 1);
                }
                finally {
                    // The parcel is recycled even when transact throws.
                    obtain.recycle();
                }
            }
            
            @Override
            public void onUnregistered() throws RemoteException {
                final Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("androidx.health.platform.client.service.IUnregisterFromDataNotificationsCallback");
                    this.remote.transact(1, obtain, (Parcel)null, 1);
                }
                finally {
                    obtain.recycle();
                }
            }
        }
    }
    
    class ParcelUtils
    {
        // A leading int flags whether a parcelable follows
        private static <T> T readNullableParcelable(final Parcel parcel, final Parcelable.Creator<T> creator) {
            // Any nonzero marker counts as present, although the writer always uses 1.
            if (parcel.readInt() != 0) {
                return creator.createFromParcel(parcel);
            }
            return null;
        }
        
        private static <T extends Parcelable> void writeNullableParcelable(final Parcel parcel, final T t, final int n) {
            // A null value writes only the 0 marker and no payload.
            if (t != null) {
                parcel.writeInt(1);
                ((Parcelable)t).writeToParcel(parcel, n);
                return;
            }
            parcel.writeInt(0);
        }
    }
}
