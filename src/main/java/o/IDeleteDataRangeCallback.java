/*
 * Binder callback that reports either success or an ErrorStatus across processes. Stub receives
 * transactions and dispatches code 1 to onSuccess and code 2 to onError; Proxy does the reverse,
 * packing each call with the interface token into a Parcel and sending it to the remote binder.
 * Both sides rely on the same descriptor string, the same transaction codes and the null-flag
 * parcel layout in ParcelUtils, so these must change together.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import androidx.health.platform.client.error.ErrorStatus;

public interface IDeleteDataRangeCallback extends IInterface {
    public void onSuccess() throws RemoteException;


    public void onError(ErrorStatus errorResponse) throws RemoteException;


    public static abstract class Stub extends Binder implements IDeleteDataRangeCallback {
        public Stub() {
            // Registers this object under the descriptor so queryLocalInterface in the same
            // process returns it directly.
            attachInterface(this, "androidx.health.platform.client.service.IDeleteDataRangeCallback");
        }

        public static IDeleteDataRangeCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("androidx.health.platform.client.service.IDeleteDataRangeCallback");
            // A local match is used as is, with no parceling; any other binder is wrapped in a
            // Proxy that sends each call as a transaction.
            if (localInterface == null || !(localInterface instanceof IDeleteDataRangeCallback)) {
                return new IDeleteDataRangeCallback.Stub.Proxy(binder);
            }
            return (IDeleteDataRangeCallback)localInterface;
        }

        @Override  // android.os.Binder
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // Only codes in the user range 1 to 16777215 must carry the interface token; other
            // codes skip the check.
            if(i >= 1 && i <= 16777215) {
                parcel.enforceInterface("androidx.health.platform.client.service.IDeleteDataRangeCallback");
            }
            // This code is answered with the descriptor string in the reply parcel instead of
            // dispatching to a method.
            if(i == 1598968902) {
                parcel2.writeString("androidx.health.platform.client.service.IDeleteDataRangeCallback");
                return true;
            }
            else {
                switch(i) {
                    case 1: {
                        this.onSuccess();
                        return true;
                    }
                    case 2: {
                        this.onError(ParcelUtils.readParcelable(parcel, ErrorStatus.CREATOR));
                        return true;
                    }
                }
            }
            // Codes other than 1 and 2 fall through to Binder's default handling.
            return super.onTransact(i, parcel, parcel2, i2);
        }


        static class Proxy implements IDeleteDataRangeCallback {
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }
            public void onSuccess() throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("androidx.health.platform.client.service.IDeleteDataRangeCallback");
                    // Flag 1 makes the call one-way, which is why no reply parcel is passed and
                    // the caller does not wait for the remote side.
                    remote.transact(1, data, null, 1);
                }
                finally {
                    // Recycling in finally returns the parcel to the pool even when transact
                    // throws.
                    data.recycle();
                }
            }
            public void onError(ErrorStatus errorResponse) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("androidx.health.platform.client.service.IDeleteDataRangeCallback");
                    ParcelUtils.writeParcelable(data, errorResponse, 0);
                    remote.transact(2, data, null, 1);
                }
                finally {
                    data.recycle();
                }
            }
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }


    class ParcelUtils {
        private static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
            // A leading int marks presence: zero means null, any other value means an object
            // follows.
            if(parcel.readInt() != 0) {
                return creator.createFromParcel(parcel);
            }
            return null;
        }

        private static <T extends Parcelable> void writeParcelable(Parcel parcel, T value, int flags) {
            // Writes 1 then the object, or 0 alone for null, the layout readParcelable expects.
            if(value != null) {
                parcel.writeInt(1);
                value.writeToParcel(parcel, flags);
                return;
            }
            parcel.writeInt(0);
        }
    }
}
