/*
 * Binder IPC contract for a two-method callback, onRegister() and onData(ErrorStatus), under one
 * interface descriptor string. Stub is the receiving side: onTransact maps transaction code 1 to
 * onRegister() and code 2 to onData(), reading the ErrorStatus with ParcelUtils. Proxy is the
 * sending side: it writes the same descriptor token and arguments into a Parcel and makes a
 * one-way transact() call with the matching code. asInterface picks between a local object and a
 * Proxy, so callers use the same interface in either case.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import androidx.health.platform.client.error.ErrorStatus;

public interface RegisterDataNotificationsCallback extends IInterface {
    void onData(ErrorStatus registerNotificationRequest) throws RemoteException;

    void onRegister() throws RemoteException;

    public static abstract class Stub extends Binder implements RegisterDataNotificationsCallback {
        /**
         * Registers this object under the descriptor so that queryLocalInterface in the same
         * process returns it directly.
         */
        public Stub() {
            attachInterface(this, "androidx.health.platform.client.service.IRegisterForDataNotificationsCallback");
        }

        public static RegisterDataNotificationsCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // Within the same process this finds the Stub itself, and calls skip parceling. Across
            // processes it yields null, so calls are wrapped in a Proxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("androidx.health.platform.client.service.IRegisterForDataNotificationsCallback");
            return (queryLocalInterface == null || !(queryLocalInterface instanceof RegisterDataNotificationsCallback)) ? new Proxy(iBinder) : (RegisterDataNotificationsCallback) queryLocalInterface;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // Codes from 1 through 16777215 must carry the descriptor token written by Proxy.
            // enforceInterface throws when the token does not match.
            if (i >= 1 && i <= 16777215) {
                parcel.enforceInterface("androidx.health.platform.client.service.IRegisterForDataNotificationsCallback");
            }
            // For this code the reply parcel receives the descriptor string so the caller can
            // check which interface it reached.
            if (i == 1598968902) {
                parcel2.writeString("androidx.health.platform.client.service.IRegisterForDataNotificationsCallback");
                return true;
            } else if (i == 1) {
                onRegister();
                return true;
            } else if (i != 2) {
                // Unknown codes fall through to Binder's default handling instead of being treated
                // as calls.
                return super.onTransact(i, parcel, parcel2, i2);
            } else {
                // Reads the presence flag and, if set, an ErrorStatus, so onData can receive null
                // when the sender passed null.
                onData(ParcelUtils.readParcelable(parcel, ErrorStatus.CREATOR));
                return true;
            }
        }

        static class Proxy implements RegisterDataNotificationsCallback {
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override // o.RegisterDataNotificationsCallback
            public void onRegister() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("androidx.health.platform.client.service.IRegisterForDataNotificationsCallback");
                    // Flag 1 is Binder's one-way flag: the call returns without waiting for the
                    // receiver, so there is no reply parcel.
                    this.mRemote.transact(1, obtain, null, 1);
                } finally {
                    // Recycling in finally returns the Parcel to the pool even when transact
                    // throws RemoteException.
                    obtain.recycle();
                }
            }

            @Override // o.RegisterDataNotificationsCallback
            public void onData(ErrorStatus registerNotificationRequest) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("androidx.health.platform.client.service.IRegisterForDataNotificationsCallback");
                    // Flags value 0 is passed to ErrorStatus.writeToParcel. The presence flag
                    // written first lets onTransact restore null.
                    ParcelUtils.writeParcelable(obtain, registerNotificationRequest, 0);
                    this.mRemote.transact(2, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }
        }
    }

    class ParcelUtils {
        // A leading int flag tells whether a parcelable follows (1) or it is null (0).
        private static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
            if (parcel.readInt() != 0) {
                return creator.createFromParcel(parcel);
            }
            return null;
        }

        private static <T extends Parcelable> void writeParcelable(Parcel parcel, T parcelable, int flags) {
            if (parcelable != null) {
                parcel.writeInt(1);
                parcelable.writeToParcel(parcel, flags);
            } else {
                parcel.writeInt(0);
            }
        }
    }
}
