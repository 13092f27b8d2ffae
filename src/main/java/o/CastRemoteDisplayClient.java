/*
 * Binds to the remote-display service named by a fixed start action and interface descriptor, and
 * turns the returned binder into a RemoteDisplayServiceProxy for calls on it.
 */
package o;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class CastRemoteDisplayClient extends ServiceClient {
    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.cast.remote_display.service.START";
    }

    @Override
    public final IInterface asInterface(IBinder iBinder) {
        // A null binder yields null. A local implementation that already is a
        // RemoteDisplayServiceProxy is reused, and any other binder is wrapped in a new proxy.
        if (iBinder == null) {
            return null;
        }
        // This descriptor string must stay identical to the one getServiceDescriptor returns.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.cast.remote_display.ICastRemoteDisplayService");
        return queryLocalInterface instanceof RemoteDisplayServiceProxy ? (RemoteDisplayServiceProxy) queryLocalInterface : new RemoteDisplayServiceProxy(iBinder);
    }

    @Override
    protected final String getServiceDescriptor() {
        return "com.google.android.gms.cast.remote_display.ICastRemoteDisplayService";
    }

    public CastRemoteDisplayClient(Context context, Looper looper, RemoteClientSettings clientSettings, ApiConnection.Callbacks callbacks, ApiConnection.FailureListener failureListener) {
        // The callbacks and listener are cast to the handler types ServiceClient takes, so objects
        // of other types throw ClassCastException here.
        super(context, looper, 83, clientSettings, (ConnectionCallbacksHandler) callbacks, (ConnectionFailureHandler) failureListener);
    }
}
