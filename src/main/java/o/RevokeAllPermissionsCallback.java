/*
 * Defines a Binder IPC callback with two one-way calls, success and error. Stub is the receiving
 * side: it registers itself under the interface descriptor, checks that token on incoming parcels
 * and dispatches codes 1 and 2 to the abstract methods. Proxy is the sending side: it writes the
 * token and arguments into a Parcel and sends it with FLAG_ONEWAY, so the caller never waits for a
 * reply. asInterface chooses between the local object and a new Proxy, and both sides must agree
 * on the descriptor and codes.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import androidx.health.platform.client.error.ErrorStatus;

public interface RevokeAllPermissionsCallback extends IInterface {
  void onSuccess() throws RemoteException;

  /**
   * The status may be null, which travels as a leading 0 int.
   */
  void onError(ErrorStatus responses) throws RemoteException;

  /** Local-side IPC implementation stub class. */
 abstract class Stub extends Binder implements RevokeAllPermissionsCallback {
    public Stub() {
      // Registering here lets queryLocalInterface return this object to callers in the same
      // process.
      attachInterface(this, "androidx.health.platform.client.service.IRevokeAllPermissionsCallback");
    }

    /**
     * Cast an IBinder object into an androidx.health.platform.client.service.IRevokeAllPermissionsCallback
     * interface, generating a proxy if needed.
     */
    public static RevokeAllPermissionsCallback asInterface(IBinder binder) {
      if (binder == null) {
        return null;
      }
      // A caller in the same process gets the object itself, with no parceling.
      IInterface iin = binder.queryLocalInterface("androidx.health.platform.client.service.IRevokeAllPermissionsCallback");
      if (iin != null && iin instanceof RevokeAllPermissionsCallback) {
        return (RevokeAllPermissionsCallback) iin;
      }
      return new RevokeAllPermissionsCallback.Stub.Proxy(binder);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Only user call codes carry the token; system codes such as INTERFACE_TRANSACTION skip the
      // check.
      if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
        data.enforceInterface("androidx.health.platform.client.service.IRevokeAllPermissionsCallback");
      }
      switch (code) {
        case INTERFACE_TRANSACTION:
          {
            reply.writeString("androidx.health.platform.client.service.IRevokeAllPermissionsCallback");
            return true;
          }
        case 1:
          {
            this.onSuccess();
            return true;
          }
        case 2:
          {
            ErrorStatus responses;
            // The leading int mirrors the proxy's marker: 0 means null, and anything else means a
            // parcelled ErrorStatus follows.
            responses =
                data.readInt() != 0
                    ? ErrorStatus.CREATOR.createFromParcel(data)
                    : null;
            this.onError(responses);
            return true;
          }
        default:
          {
            // Unknown codes fall back to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
          }
      }
    }

    @Override
    public IBinder asBinder() {
      return this;
    }

    static class Proxy implements RevokeAllPermissionsCallback {
      private IBinder remote;

      Proxy(IBinder remote) {
        this.remote = remote;
      }

      @Override
      public void onSuccess() throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
          // Write the interface token that this proxy implements, for
          // verification on the receiving side.
          data.writeInterfaceToken("androidx.health.platform.client.service.IRevokeAllPermissionsCallback");
          // The reply is null because one-way calls return before the receiver runs.
          remote.transact(1, data,  /* reply= */
           null,  /* flags= */
          IBinder.FLAG_ONEWAY);
        } finally {
          // Required cleanup, do not omit.
          data.recycle();
        }
      }

      @Override
      public void onError(ErrorStatus responses) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
          // Write the interface token that this proxy implements, for
          // verification on the receiving side.
          data.writeInterfaceToken("androidx.health.platform.client.service.IRevokeAllPermissionsCallback");
          // Passed as the writeToParcel flags, where 0 requests plain writing.
          int status = 0;
          if (responses != null) {
            data.writeInt(1);
            responses.writeToParcel(data,  /* flags= */
            status);
          } else {
            data.writeInt(0);
          }
          remote.transact(2, data,  /* reply= */
           null,  /* flags= */
          IBinder.FLAG_ONEWAY);
        } finally {
          // Required cleanup, do not omit.
          data.recycle();
        }
      }

      @Override
      public IBinder asBinder() {
        // Returns the remote binder, so the proxy can be passed on in place of the binder it
        // wraps.
        return remote;
      }
    }
  }
}
