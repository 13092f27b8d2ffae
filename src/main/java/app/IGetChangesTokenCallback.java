/*
 * Defines a Binder callback that delivers either a changes-token response or an error status
 * across processes. Stub is the receiving side: onTransact checks the interface token, reads a
 * nullable parcelable and dispatches to the matching onResponse overload. Proxy is the sending
 * side: it writes the token and the parcelable into a pooled Parcel and transacts. Helper gives
 * both sides the same null-marker encoding, so reading and writing must stay in step.
 */
package app;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import androidx.health.platform.client.error.ErrorStatus;
import androidx.health.platform.client.response.GetChangesTokenResponse;

/**
 * Binder callback interface. Code 1 carries a GetChangesTokenResponse and code 2 a
 * ErrorStatus, and both are sent one-way.
 */
public interface IGetChangesTokenCallback extends IInterface {
    void onResponse(ErrorStatus status) throws RemoteException;

    void onResponse(GetChangesTokenResponse response) throws RemoteException;

    public static abstract class Stub extends Binder implements IGetChangesTokenCallback {
        /**
         * Interface token that Proxy writes and Stub enforces; a mismatch makes enforceInterface
         * reject the call.
         */
        private static final String DESCRIPTOR = "androidx.health.platform.client.service.IGetChangesTokenCallback";

        public Stub() {
            // Registers this object as the local implementation, so asInterface in the same
            // process gets it back directly.
            attachInterface(this, DESCRIPTOR);
        }

        public static IGetChangesTokenCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // A binder owned by this process yields its Stub from queryLocalInterface and is used
            // as is; any other binder is wrapped in a Proxy.
            return (iInterfaceQueryLocalInterface == null || !(iInterfaceQueryLocalInterface instanceof IGetChangesTokenCallback)) ? new Proxy(iBinder) : (IGetChangesTokenCallback) iInterfaceQueryLocalInterface;
        }

        @Override // android.os.Binder
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // Only codes from FIRST_CALL_TRANSACTION to LAST_CALL_TRANSACTION have their token
            // checked; system codes skip it.
            if (i >= 1 && i <= 16777215) {
                parcel.enforceInterface(DESCRIPTOR);
            }
            // Answers Binder's INTERFACE_TRANSACTION query by writing the descriptor into the
            // reply.
            if (i == 1598968902) {
                parcel2.writeString(DESCRIPTOR);
                return true;
            }
            if (i == 1) {
                // A zero marker in the parcel yields null, so onResponse can receive null.
                onResponse(Helper.readParcelable(parcel, GetChangesTokenResponse.CREATOR));
            } else {
                if (i != 2) {
                    return super.onTransact(i, parcel, parcel2, i2);
                }
                onResponse(Helper.readParcelable(parcel, ErrorStatus.CREATOR));
            }
            return true;
        }

        static class Proxy implements IGetChangesTokenCallback {
            private IBinder remote;

            Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onResponse(GetChangesTokenResponse response) throws RemoteException {
                // The pooled Parcel is recycled in finally, even when transact throws.
                Parcel parcelObtain = Parcel.obtain();
                try {
                    parcelObtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    Helper.writeParcelable(parcelObtain, response, 0);
                    this.remote.transact(1, parcelObtain, null, 1);
                } finally {
                    parcelObtain.recycle();
                }
            }

            @Override
            public void onResponse(ErrorStatus status) throws RemoteException {
                Parcel parcelObtain = Parcel.obtain();
                try {
                    parcelObtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    Helper.writeParcelable(parcelObtain, status, 0);
                    this.remote.transact(2, parcelObtain, null, 1);
                } finally {
                    parcelObtain.recycle();
                }
            }
        }
    }

    class Helper {
        private static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
            // Reads the marker written by writeParcelable: non-zero means the object's data
            // follows, zero means null.
            return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
        }

        private static <T extends Parcelable> void writeParcelable(Parcel parcel, T t, int i) {
            // Example: a null status is written as the int 0 alone; a non-null one as 1 followed
            // by its own parcel data.
            if (t == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                t.writeToParcel(parcel, i);
            }
        }
    }
}
