/*
 * Defines a Binder callback that carries the result of a read request back, either a response or
 * an error status. Stub is the receiving side: its onTransact checks the interface token and maps
 * code 1 to the response deliver and code 2 to the error deliver. Proxy is the sending side and
 * writes the same token and codes. asInterface chooses between the local object and a Proxy, and
 * ParcelHelper frames each argument with a presence flag so that null can cross the process
 * boundary.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import androidx.health.platform.client.response.ReadDataResponse;
import androidx.health.platform.client.error.ErrorStatus;

public interface ReadDataCallback extends IInterface {
    void deliver(ErrorStatus errorResponse) throws RemoteException;

    void deliver(ReadDataResponse result) throws RemoteException;

    public static abstract class Stub extends Binder implements ReadDataCallback {
        static class Proxy implements ReadDataCallback {
            /**
             * Binder of the remote receiver; each deliver call is forwarded to it.
             */
            private IBinder remote;

            Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void deliver(ReadDataResponse result) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("androidx.health.platform.client.service.IReadDataCallback");
                    ParcelHelper.writeParcelable(obtain, result, 0);
                    // The last argument, 1, is Binder's one-way flag, and no reply parcel is
                    // given. The call returns without waiting for the receiver and cannot carry a
                    // result back.
                    this.remote.transact(1, obtain, (Parcel) null, 1);
                } finally {
                    // Recycling in finally returns the parcel to the pool even when transact
                    // throws.
                    obtain.recycle();
                }
            }

            @Override
            public void deliver(ErrorStatus errorResponse) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("androidx.health.platform.client.service.IReadDataCallback");
                    ParcelHelper.writeParcelable(obtain, errorResponse, 0);
                    // Code 2 marks the error variant. It must match the branch in onTransact, or
                    // the status would be decoded with the wrong creator.
                    this.remote.transact(2, obtain, (Parcel) null, 1);
                } finally {
                    obtain.recycle();
                }
            }
        }

        public Stub() {
            // Registers this object under the descriptor. asInterface in the same process then
            // finds it and calls it directly instead of through a Proxy.
            attachInterface(this, "androidx.health.platform.client.service.IReadDataCallback");
        }

        public static ReadDataCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("androidx.health.platform.client.service.IReadDataCallback");
            // No local object, or one of another type, means the binder lives in another process,
            // so calls are wrapped in a Proxy.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof ReadDataCallback)) {
                return new Proxy(iBinder);
            }
            return (ReadDataCallback) queryLocalInterface;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // Only user call codes, 1 through 0xFFFFFF, must carry the token. System codes such as
            // the descriptor query skip the check.
            if (i >= 1 && i <= 16777215) {
                parcel.enforceInterface("androidx.health.platform.client.service.IReadDataCallback");
            }
            // Binder's interface-description query, answered with the descriptor string.
            if (i == 1598968902) {
                parcel2.writeString("androidx.health.platform.client.service.IReadDataCallback");
                return true;
            } else if (i == 1) {
                deliver(ParcelHelper.readParcelable(parcel, ReadDataResponse.CREATOR));
                return true;
            } else if (i != 2) {
                // Unknown codes fall through to Binder's default handling.
                return super.onTransact(i, parcel, parcel2, i2);
            } else {
                deliver(ParcelHelper.readParcelable(parcel, ErrorStatus.CREATOR));
                return true;
            }
        }
    }

    class ParcelHelper {
        private static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
            // A leading 0 written by writeParcelable stands for null; any other int means the
            // object follows.
            if (parcel.readInt() != 0) {
                return creator.createFromParcel(parcel);
            }
            return null;
        }

        private static <T extends Parcelable> void writeParcelable(Parcel parcel, T t, int i) {
            if (t != null) {
                parcel.writeInt(1);
                t.writeToParcel(parcel, i);
                return;
            }
            parcel.writeInt(0);
        }
    }
}
