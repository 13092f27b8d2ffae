/*
 * Binder IPC contract for the aggregate-data callback descriptor, through which a caller reports
 * either an AggregateDataResponse or an ErrorStatus. The abstract cancelAll stub receives incoming
 * transactions and dispatches them to the two values overloads that a subclass implements. Its
 * nested valueOf proxy marshals those same calls into Parcels for a remote binder.
 * INotificationSideChannel holds the nullable-Parcelable encoding, which both sides must apply
 * identically.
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

public interface getControlFilters extends IInterface {
    /**
     * The proxy sends this overload as transaction code 2 and the AggregateDataResponse overload
     * as code 1.
     */
    void values(ErrorStatus timeoutcancellationexception) throws RemoteException;

    void values(AggregateDataResponse setsessioninfo) throws RemoteException;

    public static abstract class cancelAll extends Binder implements getControlFilters {
        /**
         * Returns the local object when the binder is in this process and implements
         * getControlFilters, which avoids marshalling; otherwise it wraps the binder in a valueOf
         * proxy. A null binder yields null.
         */
        public static getControlFilters values(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("androidx.health.platform.client.service.IAggregateDataCallback");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof getControlFilters)) {
                return new valueOf(iBinder);
            }
            return (getControlFilters) queryLocalInterface;
        }

        public cancelAll() {
            // attachInterface registers the descriptor, so queryLocalInterface on this binder
            // returns the stub itself.
            attachInterface(this, "androidx.health.platform.client.service.IAggregateDataCallback");
        }

        static class valueOf implements getControlFilters {
            private IBinder remote;

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            valueOf(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public void values(AggregateDataResponse setsessioninfo) throws RemoteException {
                // The Parcel is taken from the pool and recycled in finally, so it is released
                // even when transact throws. Its layout is the interface token, then a presence
                // flag, then the payload.
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("androidx.health.platform.client.service.IAggregateDataCallback");
                    INotificationSideChannel.valueOf(obtain, setsessioninfo, 0);
                    // Flag 1 is IBinder.FLAG_ONEWAY, so the call returns without waiting for the
                    // other side; that is why no reply Parcel is passed.
                    this.remote.transact(1, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void values(ErrorStatus timeoutcancellationexception) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("androidx.health.platform.client.service.IAggregateDataCallback");
                    INotificationSideChannel.valueOf(obtain, timeoutcancellationexception, 0);
                    // Same layout as the other overload, but with code 2, which onTransact reads
                    // back as an ErrorStatus.
                    this.remote.transact(2, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // The descriptor token is checked only for codes in the user call range,
            // FIRST_CALL_TRANSACTION to LAST_CALL_TRANSACTION; system codes skip the check.
            if (i >= 1 && i <= 16777215) {
                parcel.enforceInterface("androidx.health.platform.client.service.IAggregateDataCallback");
            }
            // 1598968902 is IBinder.INTERFACE_TRANSACTION; the reply carries the descriptor so
            // that a caller can confirm which interface it reached.
            if (i == 1598968902) {
                parcel2.writeString("androidx.health.platform.client.service.IAggregateDataCallback");
                return true;
            } else if (i == 1) {
                // Each payload is read with the creator that matches the proxy's transaction code;
                // a presence flag of 0 delivers null to the implementation.
                values(INotificationSideChannel.cancel(parcel, AggregateDataResponse.CREATOR));
                return true;
            } else if (i != 2) {
                // Any other code falls back to Binder's default handling.
                return super.onTransact(i, parcel, parcel2, i2);
            } else {
                values(INotificationSideChannel.cancel(parcel, ErrorStatus.CREATOR));
                return true;
            }
        }
    }

    class INotificationSideChannel {
        /**
         * Reads the int presence flag first, and any nonzero value means a Parcelable follows.
         * This must mirror valueOf: a missing or extra flag would shift every later read.
         */
        private static <T> T cancel(Parcel parcel, Parcelable.Creator<T> creator) {
            if (parcel.readInt() != 0) {
                return creator.createFromParcel(parcel);
            }
            return null;
        }

        /**
         * Writes 1 followed by the object, or only 0 for null. The flags i are passed unchanged to
         * writeToParcel, and the proxy always passes 0.
         */
        private static <T extends Parcelable> void valueOf(Parcel parcel, T t, int i) {
            if (t != null) {
                parcel.writeInt(1);
                t.writeToParcel(parcel, i);
                return;
            }
            parcel.writeInt(0);
        }
    }
}
