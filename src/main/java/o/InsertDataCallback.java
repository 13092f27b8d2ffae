/*
 * Defines a Binder callback that reports the outcome of an insert-data request as either a
 * response or an error status. Stub is the receiving side: it registers itself under the interface
 * descriptor and turns incoming transactions into onSuccess or onError calls. asInterface returns
 * the local object when the binder is in the same process, and otherwise wraps the binder in
 * Proxy. Proxy packs the argument into a Parcel and sends it one-way. Parcels supplies the
 * nullable-value framing used in both directions, so a null argument is carried as null.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import androidx.health.platform.client.response.InsertDataResponse;
import androidx.health.platform.client.error.ErrorStatus;

public interface InsertDataCallback extends IInterface {

    public abstract class Stub extends Binder implements InsertDataCallback {

        static class Proxy implements InsertDataCallback {
            private IBinder remote;

            Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onSuccess(InsertDataResponse insertDataResult) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    // The token must match the descriptor that Stub checks with enforceInterface,
                    // or the receiving side rejects the call.
                    obtain.writeInterfaceToken("androidx.health.platform.client.service.IInsertDataCallback");
                    Parcels.writeParcelable(obtain, insertDataResult, 0);
                    // Code 1 selects onSuccess on the receiver. Flag 1 is Binder's one-way flag,
                    // so no reply parcel is passed and the caller does not wait.
                    this.remote.transact(1, obtain, null, 1);
                } finally {
                    // The pooled parcel goes back to the pool even when transact throws.
                    obtain.recycle();
                }
            }

            @Override
            public void onError(ErrorStatus errorResponse) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("androidx.health.platform.client.service.IInsertDataCallback");
                    Parcels.writeParcelable(obtain, errorResponse, 0);
                    // Code 2 selects onError on the receiver, and the call is sent one-way like
                    // onSuccess.
                    this.remote.transact(2, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }
        }

        public Stub() {
            attachInterface(this, "androidx.health.platform.client.service.IInsertDataCallback");
        }

        public static InsertDataCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("androidx.health.platform.client.service.IInsertDataCallback");
            // A local object that does not implement this interface is still wrapped as if it were
            // remote.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof InsertDataCallback)) {
                return new Proxy(iBinder);
            }
            return (InsertDataCallback) queryLocalInterface;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel parcel_rep, int flags) throws RemoteException {
            // Only codes in Binder's user range, 1 through 16777215, carry a descriptor header.
            // System codes such as the interface query skip this check.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface("androidx.health.platform.client.service.IInsertDataCallback");
            }
            // Binder's interface-descriptor query: the descriptor is written into the reply
            // instead of being dispatched.
            if (code == 1598968902) {
                parcel_rep.writeString("androidx.health.platform.client.service.IInsertDataCallback");
                return true;
            } else if (code == 1) {
                onSuccess(Parcels.readParcelable(data, InsertDataResponse.CREATOR));
                return true;
            } else if (code != 2) {
                // Codes other than 1 and 2 go to Binder's own handling.
                return super.onTransact(code, data, parcel_rep, flags);
            } else {
                onError(Parcels.readParcelable(data, ErrorStatus.CREATOR));
                return true;
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    // Nullable parcelables are prefixed with a 0/1 presence flag.
    class Parcels {
        private static <T> T readParcelable(Parcel in, Parcelable.Creator<T> creator) {
            // Any non-zero flag counts as present, not only 1, and the value's fields follow it
            // directly.
            if (in.readInt() != 0) {
                return creator.createFromParcel(in);
            }
            return null;
        }

        private static <T extends Parcelable> void writeParcelable(Parcel out, T parcelable, int flags) {
            if (parcelable != null) {
                out.writeInt(1);
                parcelable.writeToParcel(out, flags);
                return;
            }
            out.writeInt(0);
        }
    }

    void onError(ErrorStatus errorResponse) throws RemoteException;

    void onSuccess(InsertDataResponse insertDataResult) throws RemoteException;
}
