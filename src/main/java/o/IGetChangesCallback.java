/*
 * Defines a Binder IPC callback that delivers either a GetChangesResponse or an ErrorStatus. Stub
 * is the receiving side: its constructor attaches it under the interface descriptor, and
 * onTransact checks that descriptor and dispatches code 1 to onResult and code 2 to onError.
 * asInterface returns the local object when one is attached and otherwise wraps the binder in
 * Proxy, which writes the descriptor and argument into a Parcel and sends it one-way. ParcelHelper
 * frames each argument with an int flag so null survives the trip.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import androidx.health.platform.client.response.GetChangesResponse;
import androidx.health.platform.client.error.ErrorStatus;

public interface IGetChangesCallback extends IInterface {
    void onError(ErrorStatus timeoutCancellationException) throws RemoteException;

    void onResult(GetChangesResponse changesResponse) throws RemoteException;

    public static abstract class Stub extends Binder implements IGetChangesCallback {
        static class Proxy implements IGetChangesCallback {
            private IBinder remote;

            Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onResult(GetChangesResponse changesResponse) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("androidx.health.platform.client.service.IGetChangesCallback");
                    ParcelHelper.writeParcelable(obtain, changesResponse, 0);
                    // Flag 1 is FLAG_ONEWAY, so transact returns without waiting and no reply
                    // parcel is passed.
                    this.remote.transact(1, obtain, null, 1);
                } finally {
                    // Returns the Parcel to the pool even when transact throws.
                    obtain.recycle();
                }
            }

            @Override
            public void onError(ErrorStatus timeoutCancellationException) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("androidx.health.platform.client.service.IGetChangesCallback");
                    ParcelHelper.writeParcelable(obtain, timeoutCancellationException, 0);
                    this.remote.transact(2, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }
        }

        public static IGetChangesCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("androidx.health.platform.client.service.IGetChangesCallback");
            // A null or foreign-typed local interface means the binder is not a same-process stub,
            // so calls go through a Proxy.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IGetChangesCallback)) {
                return new Proxy(iBinder);
            }
            return (IGetChangesCallback) queryLocalInterface;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // Only codes from 1 to 16777215 must carry the descriptor; codes outside that range,
            // such as 1598968902, are answered without the check.
            if (i >= 1 && i <= 16777215) {
                parcel.enforceInterface("androidx.health.platform.client.service.IGetChangesCallback");
            }
            if (i == 1598968902) {
                parcel2.writeString("androidx.health.platform.client.service.IGetChangesCallback");
                return true;
            } else if (i == 1) {
                onResult(ParcelHelper.readParcelable(parcel, GetChangesResponse.CREATOR));
                return true;
            } else if (i != 2) {
                return super.onTransact(i, parcel, parcel2, i2);
            } else {
                onError(ParcelHelper.readParcelable(parcel, ErrorStatus.CREATOR));
                return true;
            }
        }

        public Stub() {
            // Attaching here makes queryLocalInterface on this binder return the stub itself, so
            // same-process callers skip parceling.
            attachInterface(this, "androidx.health.platform.client.service.IGetChangesCallback");
        }
    }

    class ParcelHelper {
        // A leading int flag tells whether a value follows.
        private static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
            if (parcel.readInt() != 0) {
                return creator.createFromParcel(parcel);
            }
            return null;
        }

        private static <T extends Parcelable> void writeParcelable(Parcel parcel, T t, int i) {
            // Null is written as a lone 0, matching readParcelable, which then returns null
            // without calling the creator.
            if (t != null) {
                parcel.writeInt(1);
                t.writeToParcel(parcel, i);
                return;
            }
            parcel.writeInt(0);
        }
    }
}
