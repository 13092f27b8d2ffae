/*
 * Binder callback through which a remote service reports the outcome of a changes-token request: a
 * GetChangesTokenResponse on success or an ErrorStatus on failure. Stub receives incoming
 * transactions, checks the interface token, unparcels the argument and dispatches it to onSuccess
 * (code 1) or onError (code 2). Proxy works the other way, parcelling the argument and sending it
 * one-way to a remote binder. asInterface chooses between the local object and a Proxy.
 * ParcelHelper gives both sides the same null-marker encoding, so the write order in Proxy must
 * match the read order in Stub.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import androidx.health.platform.client.response.GetChangesTokenResponse;
import androidx.health.platform.client.error.ErrorStatus;

public interface ChangesTokenCallback extends IInterface {
    public void onError(ErrorStatus errorResponse) throws RemoteException;

    public void onSuccess(GetChangesTokenResponse response) throws RemoteException;

    abstract class Stub extends Binder implements ChangesTokenCallback {
        public Stub() {
            // Registers this object under the descriptor so that queryLocalInterface in
            // asInterface finds it when caller and callee share a process.
            attachInterface(this, "androidx.health.platform.client.service.IGetChangesTokenCallback");
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only user transaction codes (1 to 16777215, FIRST_CALL_TRANSACTION through
            // LAST_CALL_TRANSACTION) carry an interface token; system codes such as the descriptor
            // query skip the check, and a mismatched token makes enforceInterface throw
            // SecurityException.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface("androidx.health.platform.client.service.IGetChangesTokenCallback");
            }
            // IBinder.INTERFACE_TRANSACTION answers a descriptor query with the interface name.
            if (code == 1598968902) {
                reply.writeString("androidx.health.platform.client.service.IGetChangesTokenCallback");
                return true;
            } else if (code == 1) {
                onSuccess(ParcelHelper.readNullable(data, GetChangesTokenResponse.CREATOR));
                return true;
            } else if (code != 2) {
                return super.onTransact(code, data, reply, flags);
            } else {
                onError(ParcelHelper.readNullable(data, ErrorStatus.CREATOR));
                return true;
            }
        }

        static class Proxy implements ChangesTokenCallback {
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onSuccess(GetChangesTokenResponse response) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("androidx.health.platform.client.service.IGetChangesTokenCallback");
                    ParcelHelper.writeNullable(data, response, 0);
                    // Flag 1 is FLAG_ONEWAY and the reply parcel is null, so transact returns
                    // without waiting for the remote side to run onSuccess.
                    this.remote.transact(1, data, null, 1);
                } finally {
                    // Returns the parcel to the pool even when transact throws.
                    data.recycle();
                }
            }

            @Override
            public void onError(ErrorStatus errorResponse) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("androidx.health.platform.client.service.IGetChangesTokenCallback");
                    ParcelHelper.writeNullable(data, errorResponse, 0);
                    // Sent one-way like onSuccess; code 2 selects onError in Stub.onTransact.
                    this.remote.transact(2, data, null, 1);
                } finally {
                    data.recycle();
                }
            }
        }

        public static ChangesTokenCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface("androidx.health.platform.client.service.IGetChangesTokenCallback");
            // A non-null local interface of another type is handled like a remote binder and
            // wrapped in a Proxy.
            if (local == null || !(local instanceof ChangesTokenCallback)) {
                return new Proxy(binder);
            }
            return (ChangesTokenCallback) local;
        }
    }

    class ParcelHelper {
        private static <T> T readNullable(Parcel parcel, Parcelable.Creator<T> creator) {
            // The leading int is the presence marker written by writeNullable: 0 means null with
            // no payload after it, and any other value means a full object follows.
            if (parcel.readInt() != 0) {
                return creator.createFromParcel(parcel);
            }
            return null;
        }

        private static <T extends Parcelable> void writeNullable(Parcel parcel, T parcelable, int flags) {
            if (parcelable != null) {
                parcel.writeInt(1);
                parcelable.writeToParcel(parcel, flags);
                return;
            }
            parcel.writeInt(0);
        }
    }
}
