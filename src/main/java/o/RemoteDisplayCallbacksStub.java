/*
 * Binder stub for remote display callbacks. It registers under the Cast remote display callbacks
 * descriptor and turns each incoming transaction code into a call to one abstract callback,
 * reading that call's arguments from the parcel in order.
 */
package o;

import android.os.Parcel;
import android.os.RemoteException;
import android.view.Surface;

public abstract class RemoteDisplayCallbacksStub extends RemoteBinderStub implements RemoteDisplayCallbacks {
    public RemoteDisplayCallbacksStub() {
        super("com.google.android.gms.cast.remote_display.ICastRemoteDisplayCallbacks");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes 1 to 5 map to onSurfaceChanged, onStatus, onDisconnected, onEnded and
        // onStateChanged. Any other code returns false without writing a reply.
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    if (code != 4) {
                        if (code != 5) {
                            return false;
                        }

                        boolean enabled = ParcelHelper.readBoolean(data);
                        ParcelHelper.enforceNoDataAvail(data);
                        this.onStateChanged(enabled);
                    } else {
                        this.onEnded();
                    }
                } else {
                    this.onDisconnected();
                }
            } else {
                int status = data.readInt();
                ParcelHelper.enforceNoDataAvail(data);
                this.onStatus(status);
            }
        } else {
            // The fields are read in the order the sender wrote them: width, then height, then the
            // Surface.
            int width = data.readInt();
            int height = data.readInt();
            Surface surface = (Surface) ParcelHelper.createParcelable(data, Surface.CREATOR);
            ParcelHelper.enforceNoDataAvail(data);
            this.onSurfaceChanged(width, height, surface);
        }

        // Every handled code ends with an empty reply that carries no exception.
        reply.writeNoException();
        return true;
    }
}
