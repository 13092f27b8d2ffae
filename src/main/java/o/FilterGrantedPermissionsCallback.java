/*
 * Defines a binder callback through which a remote process reports either the list of granted
 * health permissions or an error status. Stub is the receiving side: onTransact checks the
 * interface token, decodes the parcel and dispatches to onPermissionsGranted or onError by
 * transaction code. Proxy is the sending side: it writes the token and arguments into a parcel and
 * sends a one-way transaction, so callers never wait for a reply. ParcelHelper holds the encoding
 * both sides share: a nullable parcelable is an int flag followed by the object, and a list is its
 * size followed by each element.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import androidx.health.platform.client.permission.Permission;

import java.util.List;
import androidx.health.platform.client.error.ErrorStatus;

public interface FilterGrantedPermissionsCallback extends IInterface {

    void onPermissionsGranted(List<Permission> grantedPermissions)
            throws RemoteException;

    void onError(ErrorStatus error) throws RemoteException;

    abstract class Stub extends Binder implements FilterGrantedPermissionsCallback {
        /**
         * Interface token that Proxy writes first and Stub enforces, so both sides must use the
         * same string or enforceInterface rejects the call.
         */
        private static final String DESCRIPTOR =
                "androidx.health.platform.client.service.IFilterGrantedPermissionsCallback";
        /**
         * Codes must match between Proxy and onTransact; both lie in the FIRST_CALL_TRANSACTION
         * range, so the token check applies to them.
         */
        private static final int TRANSACTION_onPermissionsGranted = 1;
        private static final int TRANSACTION_onError = 2;

        /**
         * Construct the stub and attach it to the interface.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an
         * androidx.health.platform.client.service.IFilterGrantedPermissionsCallback interface,
         * generating a proxy if needed.
         */
        public static FilterGrantedPermissionsCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // When the binder lives in this process, the local Stub is returned and calls skip
            // parceling entirely; otherwise a Proxy wraps the remote binder.
            IInterface iin = binder.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof FilterGrantedPermissionsCallback) {
                return (FilterGrantedPermissionsCallback) iin;
            }
            return new Proxy(binder);
        }

        @Override
        public boolean onTransact(
                int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            // System codes such as INTERFACE_TRANSACTION carry no token, so enforcement is limited
            // to user call codes.
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
            }
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onPermissionsGranted:
                    // No reply is written because the Proxy sends these calls one-way.
                    this.onPermissionsGranted(data.createTypedArrayList(Permission.CREATOR));
                    return true;
                case TRANSACTION_onError:
                    this.onError(ParcelHelper.readNullableParcelable(data, ErrorStatus.CREATOR));
                    return true;
                default:
                    // Unknown codes fall back to the Binder default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        static class Proxy implements FilterGrantedPermissionsCallback {
            private IBinder remoteBinder;

            Proxy(IBinder remoteBinder) {
                this.remoteBinder = remoteBinder;
            }

            @Override
            public void onPermissionsGranted(List<Permission> grantedPermissions)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    ParcelHelper.writeParcelableList(data, grantedPermissions, /* parcelFlags= */ 0);
                    // FLAG_ONEWAY makes transact return without waiting, which is why the reply
                    // parcel is null.
                    remoteBinder.transact(TRANSACTION_onPermissionsGranted, data, /* reply= */ null,
                            FLAG_ONEWAY);
                } finally {
                    // Recycling in finally returns the parcel to the pool even when transact
                    // throws.
                    data.recycle();
                }
            }

            @Override
            public void onError(ErrorStatus error) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    ParcelHelper.writeNullableParcelable(data, error, /* parcelFlags= */ 0);
                    remoteBinder.transact(TRANSACTION_onError, data, /* reply= */ null,
                            FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder, so passing this proxy onward hands over the original
                // binder.
                return this.remoteBinder;
            }
        }
    }

    class ParcelHelper {
        private static <T> T readNullableParcelable(Parcel in, Parcelable.Creator<T> creator) {
            T retBody = null;
            // A zero flag means null; any other value means an object follows.
            if (in.readInt() != 0) {
                retBody = creator.createFromParcel(in);
            }
            return retBody;
        }

        private static <T extends Parcelable> void writeNullableParcelable(Parcel out,
                T body, int parcelFlags) {
            if (body != null) {
                out.writeInt(1);
                body.writeToParcel(out, parcelFlags);
            } else {
                out.writeInt(0);
            }
        }

        private static <T extends Parcelable> void writeParcelableList(Parcel out,
                List<T> body, int parcelFlags) {
            // -1 marks a null list, distinct from an empty list, which writes size 0.
            if (body == null) {
                out.writeInt(-1);
                return;
            }
            int listSize = body.size();
            out.writeInt(listSize);
            // A list of two permissions writes 2, then flag 1 and the first permission, then flag
            // 1 and the second.
            for (int i = 0; i < listSize; i++) {
                writeNullableParcelable(out, body.get(i), parcelFlags);
            }
        }
    }
}
