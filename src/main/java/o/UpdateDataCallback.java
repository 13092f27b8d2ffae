/*
 * Binder interface for a callback that reports completion or an ErrorStatus across processes. Stub
 * is the receiving side: onTransact checks the interface token, then dispatches code 1 to
 * onComplete and code 2 to onResult. Proxy is the sending side and writes the same token and
 * codes, so both sides must keep these numbers and the ErrorStatus encoding from ParcelHelper in
 * step.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import androidx.health.platform.client.error.ErrorStatus;

public interface UpdateDataCallback extends IInterface {
    void onComplete() throws RemoteException;

    void onResult(ErrorStatus timeoutcancellationexception) throws RemoteException;

    abstract class Stub extends Binder implements UpdateDataCallback {

        static class Proxy implements UpdateDataCallback {
            private IBinder remote;

            Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onComplete() throws RemoteException {
                Parcel parcelObtain = Parcel.obtain();
                try {
                    parcelObtain.writeInterfaceToken("androidx.health.platform.client.service.IUpdateDataCallback");
                    // Flag 1 is IBinder.FLAG_ONEWAY, so the call returns without waiting and no
                    // reply parcel is needed; the finally block recycles the parcel even when
                    // transact throws.
                    this.remote.transact(1, parcelObtain, null, 1);
                } finally {
                    parcelObtain.recycle();
                }
            }

            @Override
            public void onResult(ErrorStatus timeoutcancellationexception) throws RemoteException {
                Parcel parcelObtain = Parcel.obtain();
                try {
                    parcelObtain.writeInterfaceToken("androidx.health.platform.client.service.IUpdateDataCallback");
                    // A presence int is written before the ErrorStatus, so a null status travels
                    // as a single 0.
                    ParcelHelper.writeParcelable(parcelObtain, timeoutcancellationexception, 0);
                    this.remote.transact(2, parcelObtain, null, 1);
                } finally {
                    parcelObtain.recycle();
                }
            }
        }

        public Stub() {
            attachInterface(this, "androidx.health.platform.client.service.IUpdateDataCallback");
        }

        public static UpdateDataCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("androidx.health.platform.client.service.IUpdateDataCallback");
            // In the same process queryLocalInterface returns the attached Stub itself, so calls
            // skip marshalling; otherwise calls go through a new Proxy.
            return (iInterfaceQueryLocalInterface == null || !(iInterfaceQueryLocalInterface instanceof UpdateDataCallback)) ? new Proxy(iBinder) : (UpdateDataCallback) iInterfaceQueryLocalInterface;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // Codes 1 through 16777215 span IBinder.FIRST_CALL_TRANSACTION to
            // LAST_CALL_TRANSACTION, and for these the incoming token must match before any
            // dispatch.
            if (i >= 1 && i <= 16777215) {
                parcel.enforceInterface("androidx.health.platform.client.service.IUpdateDataCallback");
            }
            // 1598968902 is IBinder.INTERFACE_TRANSACTION, answered with the descriptor string so
            // callers can ask which interface this binder implements.
            if (i == 1598968902) {
                parcel2.writeString("androidx.health.platform.client.service.IUpdateDataCallback");
                return true;
            }
            if (i != 1) {
                if (i != 2) {
                    // Unknown codes fall back to Binder's default handling.
                    return super.onTransact(i, parcel, parcel2, i2);
                }
                onResult(ParcelHelper.readParcelable(parcel, ErrorStatus.CREATOR));
            } else {
                onComplete();
            }
            return true;
        }
    }

    class ParcelHelper {
        private static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
            // Reads the presence int written by writeParcelable: 0 yields null, and any other
            // value reads the object through the creator.
            if (parcel.readInt() != 0) {
                return creator.createFromParcel(parcel);
            }
            return null;
        }

        private static <T extends Parcelable> void writeParcelable(Parcel parcel, T t, int i) {
            if (t == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                t.writeToParcel(parcel, i);
            }
        }
    }
}
