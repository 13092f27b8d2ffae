/*
 * Defines a Binder interface with three calls, each taking a package name and a callback binder,
 * and a Stub that decodes incoming transactions and dispatches them to the abstract methods. The
 * Stub attaches itself under its descriptor string, and onTransact reads each call's arguments in
 * a fixed order.
 */
package app;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import o.ForegroundCallback;
import o.ISetPermissionTokenCallback;

public interface IHealthDataSdkService extends IInterface {
    void registerDataListener(final String packageName, final PermissionTokenCallback listener) throws RemoteException;

    void unregisterDataListener(final String packageName, final ForegroundCallback listener) throws RemoteException;

    void registerCallback(final String packageName, final String token, final ISetPermissionTokenCallback replyCallback) throws RemoteException;

    abstract class Stub extends Binder implements IHealthDataSdkService {
        public Stub() {
            this.attachInterface(this, "androidx.health.platform.client.impl.sdkservice.IHealthDataSdkService");
        }

        @Override
        public boolean onTransact(final int n, final Parcel parcel, final Parcel parcel2, final int n2) throws RemoteException {
            // Codes 1 through 16777215 are the user call range; for these, enforceInterface
            // rejects the call unless the caller wrote the same descriptor first.
            if (n >= 1 && n <= 16777215) {
                parcel.enforceInterface("androidx.health.platform.client.impl.sdkservice.IHealthDataSdkService");
            }
            // Binder's interface query code is answered with the descriptor alone, without reading
            // any arguments.
            if (n == 1598968902) {
                parcel2.writeString("androidx.health.platform.client.impl.sdkservice.IHealthDataSdkService");
                return true;
            }
            // Code 1 maps to registerCallback, 2 to registerDataListener and 3 to
            // unregisterDataListener, and any other code goes to Binder's default handling; the
            // sender must write the arguments in the order they are read here.
            if (n != 1) {
                if (n == 2) {
                    this.registerDataListener(parcel.readString(), PermissionTokenCallback.Stub.asInterface(parcel.readStrongBinder()));
                }
                else {
                    if (n != 3) {
                        return super.onTransact(n, parcel, parcel2, n2);
                    }
                    this.unregisterDataListener(parcel.readString(), ForegroundCallback.Stub.asInterface(parcel.readStrongBinder()));
                }
            }
            else {
                this.registerCallback(parcel.readString(), parcel.readString(), ISetPermissionTokenCallback.Stub.asInterface(parcel.readStrongBinder()));
            }
            return true;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
