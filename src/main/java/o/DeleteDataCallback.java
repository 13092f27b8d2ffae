/*
 * Defines a Binder callback with two completion signals, one of which carries an optional
 * ErrorStatus. Proxy runs on the calling side: it packs each call into a Parcel, writes the
 * interface token and sends it one-way on the remote IBinder under code 1 or 2. Stub runs on the
 * receiving side: onTransact checks the token, decodes the call by the same codes and invokes the
 * matching onComplete. ParcelUtils supplies the nullable encoding that both sides must agree on.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import androidx.health.platform.client.error.ErrorStatus;

public interface DeleteDataCallback extends IInterface {

    void onComplete(ErrorStatus errorResponse) throws RemoteException;

    void onComplete() throws RemoteException;

    abstract class Stub extends Binder implements DeleteDataCallback {

        static class Proxy implements DeleteDataCallback {
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onComplete() throws RemoteException {
                // Parcels come from a pool; the finally block returns this one even when transact
                // throws.
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("androidx.health.platform.client.service.IDeleteDataCallback");
                    // FLAG_ONEWAY makes transact return without waiting for the receiver, which is
                    // why no reply parcel is passed.
                    remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void onComplete(ErrorStatus errorResponse) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("androidx.health.platform.client.service.IDeleteDataCallback");
                    // The error goes after the token, in the same order Stub reads it back for
                    // code 2.
                    ParcelUtils.writeNullable(data, errorResponse, 0);
                    remote.transact(2, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }

        public Stub() {
            // Registering this object under the descriptor lets queryLocalInterface in asInterface
            // find it when the caller is in the same process.
            attachInterface(this, "androidx.health.platform.client.service.IDeleteDataCallback");
        }

        public static DeleteDataCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A local match of the right type is returned directly, so calls skip parceling; any
            // other case gets a Proxy that marshals each call.
            IInterface iin = obj.queryLocalInterface("androidx.health.platform.client.service.IDeleteDataCallback");
            if (iin != null) {
                if (iin instanceof DeleteDataCallback) {
                    return (DeleteDataCallback) iin;
                }
                return new DeleteDataCallback.Stub.Proxy(obj);
            }
            return new DeleteDataCallback.Stub.Proxy(obj);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Codes 1 to 16777215 must carry a matching interface token, checked by
            // enforceInterface before any dispatch.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface("androidx.health.platform.client.service.IDeleteDataCallback");
            }
            // Code 1598968902 is answered by writing the descriptor string into reply, without
            // calling either callback.
            if (code == 1598968902) {
                reply.writeString("androidx.health.platform.client.service.IDeleteDataCallback");
                return true;
            } else if (code == 1) {
                onComplete();
                return true;
            } else if (code != 2) {
                // Any code other than 1, 2 or 1598968902 falls through to Binder's default
                // handling, which decides the return value.
                return super.onTransact(code, data, reply, flags);
            } else {
                onComplete(ParcelUtils.readNullable(data, ErrorStatus.CREATOR));
                return true;
            }
        }
    }

    class ParcelUtils {
        /**
         * Writes 1 followed by the parcelable, or only 0 for null, so readNullable can tell
         * absence from a value; a null error, for example, becomes a single int 0.
         */
        private static <T extends Parcelable> void writeNullable(Parcel parcel, T value, int parcelableFlags) {
            if (value == null) {
                parcel.writeInt(0);
                return;
            }
            parcel.writeInt(1);
            value.writeToParcel(parcel, parcelableFlags);
        }

        private static <T> T readNullable(Parcel parcel, Parcelable.Creator<T> creator) {
            // Reads the presence int first; 0 gives null, and any other value makes the creator
            // consume the bytes that follow.
            if (parcel.readInt() == 0) {
                return null;
            }
            return creator.createFromParcel(parcel);
        }
    }
}
