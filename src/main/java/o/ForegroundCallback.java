/*
 * Defines a Binder IPC interface with one call, setInForeground, carrying a boolean. Stub is the
 * receiving side: it registers itself under the descriptor string and turns incoming transaction 1
 * into setInForeground. asInterface returns that local object when the binder is in the same
 * process, otherwise a Proxy that writes the boolean as an int and sends transaction 1 one-way.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ForegroundCallback extends IInterface {
    void setInForeground(boolean z) throws RemoteException;

    public abstract class Stub extends Binder implements ForegroundCallback {
        public Stub() {
            super();
            attachInterface(this, "androidx.health.platform.client.impl.sdkservice.IGetIsInForegroundCallback");
        }

        public static ForegroundCallback asInterface(IBinder iBinder) {
            IInterface queryLocalInterface;
            if (iBinder == null) {
                return null;
            }
            queryLocalInterface = iBinder.queryLocalInterface("androidx.health.platform.client.impl.sdkservice.IGetIsInForegroundCallback");
            // Non-null when the binder is a local object that attached this descriptor, as the
            // Stub constructor does, so calls then skip parceling.
            if (queryLocalInterface != null && queryLocalInterface instanceof ForegroundCallback) {
                return (ForegroundCallback) queryLocalInterface;
            }
            return new Proxy(iBinder);
        }

        @Override
        public boolean onTransact(int n, Parcel parcel, Parcel parcel2, int n2) throws RemoteException {
            // Codes 1 through 16777215 (IBinder.LAST_CALL_TRANSACTION) must start with the token
            // Proxy writes, and enforceInterface throws SecurityException if it does not match.
            if (n >= 1 && n <= 16777215) {
                parcel.enforceInterface("androidx.health.platform.client.impl.sdkservice.IGetIsInForegroundCallback");
            }
            if (n == 1598968902) {
                parcel2.writeString("androidx.health.platform.client.impl.sdkservice.IGetIsInForegroundCallback");
                return true;
            }
            if (n != 1) {
                return super.onTransact(n, parcel, parcel2, n2);
            }
            // Any nonzero int reads as true, mirroring Proxy writing 1 or 0.
            this.setInForeground(parcel.readInt() != 0);
            return true;
        }

        static class Proxy implements ForegroundCallback {
            private IBinder remote;

            Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void setInForeground(boolean bl) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("androidx.health.platform.client.impl.sdkservice.IGetIsInForegroundCallback");
                    parcel.writeInt(bl ? 1 : 0);
                    // Flag 1 is IBinder.FLAG_ONEWAY, so the call returns without waiting and needs
                    // no reply parcel; recycle in finally frees the parcel even when transact
                    // throws.
                    this.remote.transact(1, parcel, null, 1);
                } finally {
                    parcel.recycle();
                }
            }
        }
    }
}
