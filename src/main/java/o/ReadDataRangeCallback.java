/*
 * Defines a two-method binder callback for a data-range read, where the result crosses process
 * boundaries as a parcel. Proxy writes the interface token and a presence-marked parcelable, then
 * transacts with code 1 for success or code 2 for error. It uses flag 1, which is
 * IBinder.FLAG_ONEWAY. Stub reverses this in onTransact: it checks the token, reads the parcelable
 * through ParcelHelper and calls the matching method. asInterface returns the local object when
 * the binder lives in this process and wraps it in a Proxy otherwise.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import androidx.health.platform.client.error.ErrorStatus;
import androidx.health.platform.client.response.ReadDataRangeResponse;

public interface ReadDataRangeCallback extends IInterface {
    void onError(ErrorStatus errorResponse) throws RemoteException;

    void onSuccess(ReadDataRangeResponse response) throws RemoteException;

    abstract class Stub extends Binder implements ReadDataRangeCallback {

        public Stub() {
            // Registers this object under the descriptor, so queryLocalInterface on the same
            // binder returns it and asInterface can skip the Proxy in-process.
            attachInterface(this, "androidx.health.platform.client.service.IReadDataRangeCallback");
        }

        public static ReadDataRangeCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface("androidx.health.platform.client.service.IReadDataRangeCallback");
            // The instanceof check covers a local interface of some other type registered under
            // the same descriptor; that case is also sent through a Proxy.
            if (local == null || !(local instanceof ReadDataRangeCallback)) {
                return new Proxy(binder);
            }
            return (ReadDataRangeCallback) local;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only user call codes, FIRST_CALL_TRANSACTION through LAST_CALL_TRANSACTION, carry a
            // token to verify; system codes such as the descriptor query do not. A token mismatch
            // makes enforceInterface throw SecurityException.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface("androidx.health.platform.client.service.IReadDataRangeCallback");
            }
            // Interface descriptor query.
            if (code == 1598968902) {
                reply.writeString("androidx.health.platform.client.service.IReadDataRangeCallback");
                return true;
            } else if (code == 1) {
                onSuccess(ParcelHelper.readParcelable(data, ReadDataRangeResponse.CREATOR));
                return true;
            } else if (code != 2) {
                // Any code other than 1, 2 and the descriptor query goes to Binder's default
                // handling.
                return super.onTransact(code, data, reply, flags);
            } else {
                onError(ParcelHelper.readParcelable(data, ErrorStatus.CREATOR));
                return true;
            }
        }

        static class Proxy implements ReadDataRangeCallback {
            private IBinder remote;

            Proxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onSuccess(ReadDataRangeResponse response) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("androidx.health.platform.client.service.IReadDataRangeCallback");
                    ParcelHelper.writeParcelable(data, response, 0);
                    // The one-way flag means no reply parcel is needed and the caller does not
                    // wait for the remote onSuccess to run.
                    this.remote.transact(1, data, null, 1);
                } finally {
                    // Recycling in finally returns the parcel to the pool even when writing or
                    // transact throws.
                    data.recycle();
                }
            }

            @Override
            public void onError(ErrorStatus errorResponse) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("androidx.health.platform.client.service.IReadDataRangeCallback");
                    ParcelHelper.writeParcelable(data, errorResponse, 0);
                    this.remote.transact(2, data, null, 1);
                } finally {
                    data.recycle();
                }
            }
        }
    }

    class ParcelHelper {
        private static <T extends Parcelable> void writeParcelable(Parcel parcel, T parcelable, int flags) {
            if (parcelable != null) {
                // The leading int marks presence: 1 followed by the object's fields, or just 0 for
                // null. readParcelable reads the same int first, so both sides must keep this
                // order.
                parcel.writeInt(1);
                parcelable.writeToParcel(parcel, flags);
                return;
            }
            parcel.writeInt(0);
        }

        private static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
            if (parcel.readInt() != 0) {
                return creator.createFromParcel(parcel);
            }
            // A zero marker yields null, so onSuccess and onError can receive a null argument.
            return null;
        }
    }
}
