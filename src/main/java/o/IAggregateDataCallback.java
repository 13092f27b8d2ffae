/*
 * Defines a Binder callback with two calls: onData carries an AggregateDataResponse and onResponse
 * carries an ErrorStatus. Stub is the receiving side, where onTransact checks the interface token,
 * picks a handler by transaction code and calls the matching abstract method. Proxy is the sending
 * side, which writes the token and the object into a parcel and sends it one-way. Both sides must
 * agree on codes 1 for onData and 2 for onResponse, and on the presence-flag layout from
 * ParcelUtils.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import androidx.health.platform.client.error.ErrorStatus;
import androidx.health.platform.client.response.AggregateDataResponse;

public interface IAggregateDataCallback extends IInterface {

    public abstract class Stub extends Binder implements IAggregateDataCallback {
        /**
         * Registers this object under the descriptor, so asInterface called in the same process
         * can return it without parceling.
         */
        public Stub() {
            attachInterface(this, "androidx.health.platform.client.service.IAggregateDataCallback");
        }

        /**
         * Returns null for a null binder and returns a local implementation directly. Any other
         * binder is wrapped in a Proxy, so calls on it go through transact.
         */
        public static IAggregateDataCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("androidx.health.platform.client.service.IAggregateDataCallback");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IAggregateDataCallback)) {
                return new Proxy(iBinder);
            }
            return (IAggregateDataCallback) queryLocalInterface;
        }

        @Override // android.os.Binder
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // The token check applies only to user call codes from 1 to 16777215, which is the
            // range from FIRST_CALL_TRANSACTION to LAST_CALL_TRANSACTION. A parcel carrying a
            // different descriptor is rejected before it is decoded.
            if (i >= 1 && i <= 16777215) {
                parcel.enforceInterface("androidx.health.platform.client.service.IAggregateDataCallback");
            }
            // INTERFACE_TRANSACTION asks which interface this is, so the reply carries the
            // descriptor.
            if (i == 1598968902) {
                parcel2.writeString("androidx.health.platform.client.service.IAggregateDataCallback");
                return true;
            } else if (i == 1) {
                // The reply parcel is left empty because callers send these calls one-way. If the
                // flag read shows that no object was written, onData receives null.
                onData(ParcelUtils.readTypedObject(parcel, AggregateDataResponse.CREATOR));
                return true;
            } else if (i != 2) {
                // Any code other than 1 and 2 falls through to Binder's default handling.
                return super.onTransact(i, parcel, parcel2, i2);
            } else {
                onResponse(ParcelUtils.readTypedObject(parcel, ErrorStatus.CREATOR));
                return true;
            }
        }

        static class Proxy implements IAggregateDataCallback {
            /**
             * The remote binder is fixed at construction, and every call on this proxy is sent
             * through it.
             */
            private IBinder remote;

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override // o.IAggregateDataCallback
            public void onData(AggregateDataResponse mutableRecord) throws RemoteException {
                // The parcel comes from the pool and is recycled in finally, so it is returned
                // even when transact throws RemoteException.
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("androidx.health.platform.client.service.IAggregateDataCallback");
                    ParcelUtils.writeTypedObject(obtain, mutableRecord, 0);
                    // Code 1 must match Stub's dispatch for onData. Flag 1 is FLAG_ONEWAY, so the
                    // call returns without waiting for the receiver, and the reply parcel is null.
                    this.remote.transact(1, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }

            @Override // o.IAggregateDataCallback
            public void onResponse(ErrorStatus errorResponse) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("androidx.health.platform.client.service.IAggregateDataCallback");
                    ParcelUtils.writeTypedObject(obtain, errorResponse, 0);
                    // Code 2 must match Stub's dispatch for onResponse, and this call is also sent
                    // one-way.
                    this.remote.transact(2, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }
        }
    }

    void onData(AggregateDataResponse mutableRecord) throws RemoteException;

    void onResponse(ErrorStatus errorResponse) throws RemoteException;

    class ParcelUtils {
        // Writes a presence flag, then the object itself when it is not null.
        private static <T extends Parcelable> void writeTypedObject(Parcel parcel, T t, int i) {
            // Layout: an int 1 followed by the object's own data, or only an int 0 for null. The
            // reader relies on this exact layout.
            if (t != null) {
                parcel.writeInt(1);
                t.writeToParcel(parcel, i);
                return;
            }
            parcel.writeInt(0);
        }

        // Reads the presence flag; returns null when no object was written.
        private static <T> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
            // Any nonzero flag counts as present, not just 1.
            if (parcel.readInt() != 0) {
                return creator.createFromParcel(parcel);
            }
            return null;
        }
    }
}
