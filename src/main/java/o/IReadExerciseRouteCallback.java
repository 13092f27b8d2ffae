/*
 * Defines the Binder callback through which a Health Connect client is told the outcome of an
 * exercise-route read: either a ReadExerciseRouteResponse or an ErrorStatus. Stub is the receiving
 * side: onTransact checks the interface token, decodes the argument and dispatches code 1 to
 * onResult and code 2 to onError. Proxy is the sending side: it writes the same token and argument
 * into a Parcel and sends a one-way transaction. ParcelHelper frames each argument with an int
 * flag so that null values survive the trip, and both sides depend on that framing matching.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import androidx.health.platform.client.error.ErrorStatus;
import androidx.health.platform.client.response.ReadExerciseRouteResponse;

public interface IReadExerciseRouteCallback extends IInterface {
    void onError(ErrorStatus error) throws RemoteException;

    void onResult(ReadExerciseRouteResponse result) throws RemoteException;

    public static abstract class Stub extends Binder implements IReadExerciseRouteCallback {
        /**
         * Registering the descriptor lets asInterface, in the same process, return this object
         * directly instead of wrapping it in a Proxy.
         */
        public Stub() {
            attachInterface(this, "androidx.health.platform.client.service.IReadExerciseRouteCallback");
        }

        /**
         * Returns null for a null binder. It returns the local object when queryLocalInterface
         * finds one implementing this interface, and otherwise wraps the binder in a Proxy for
         * cross-process calls.
         */
        public static IReadExerciseRouteCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("androidx.health.platform.client.service.IReadExerciseRouteCallback");
            return (queryLocalInterface == null || !(queryLocalInterface instanceof IReadExerciseRouteCallback)) ? new Proxy(iBinder) : (IReadExerciseRouteCallback) queryLocalInterface;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // Only codes in this range are checked for the token; if the token does not match,
            // enforceInterface throws SecurityException before any argument is read.
            if (i >= 1 && i <= 16777215) {
                parcel.enforceInterface("androidx.health.platform.client.service.IReadExerciseRouteCallback");
            }
            // For this code the reply carries only the descriptor string, which lets a caller ask
            // which interface the binder serves.
            if (i == 1598968902) {
                parcel2.writeString("androidx.health.platform.client.service.IReadExerciseRouteCallback");
                return true;
            } else if (i == 1) {
                onResult(ParcelHelper.readNullable(parcel, ReadExerciseRouteResponse.CREATOR));
                return true;
            } else if (i != 2) {
                // Codes other than 1 and 2 fall back to Binder's default handling.
                return super.onTransact(i, parcel, parcel2, i2);
            } else {
                onError(ParcelHelper.readNullable(parcel, ErrorStatus.CREATOR));
                return true;
            }
        }

        static class Proxy implements IReadExerciseRouteCallback {
            private IBinder remote;

            Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onResult(ReadExerciseRouteResponse result) throws RemoteException {
                // Each call takes a pooled Parcel and returns it in the finally block, even when
                // transact throws RemoteException.
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("androidx.health.platform.client.service.IReadExerciseRouteCallback");
                    ParcelHelper.writeNullable(obtain, result, 0);
                    // Flag 1 makes the transaction one-way: no reply parcel is passed and the
                    // caller does not wait for onResult to finish remotely. Code 1 must match the
                    // onResult branch in Stub.onTransact.
                    this.remote.transact(1, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void onError(ErrorStatus error) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("androidx.health.platform.client.service.IReadExerciseRouteCallback");
                    ParcelHelper.writeNullable(obtain, error, 0);
                    // Code 2 pairs with the onError branch in Stub.onTransact; changing either
                    // side alone would send errors to the wrong handler.
                    this.remote.transact(2, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }
        }
    }

    class ParcelHelper {
        /**
         * Reads the int flag written by writeNullable. Zero means null and nothing else is read
         * for this argument; any other value means the object's fields follow.
         */
        private static <T> T readNullable(Parcel parcel, Parcelable.Creator<T> creator) {
            if (parcel.readInt() != 0) {
                return creator.createFromParcel(parcel);
            }
            return null;
        }

        /**
         * Writes 1 and then the object's own fields, or just 0 for null. Flag i is passed through
         * to writeToParcel, and both Proxy methods use 0.
         */
        private static <T extends Parcelable> void writeNullable(Parcel parcel, T t, int i) {
            if (t != null) {
                parcel.writeInt(1);
                t.writeToParcel(parcel, i);
                return;
            }
            parcel.writeInt(0);
        }
    }
}
