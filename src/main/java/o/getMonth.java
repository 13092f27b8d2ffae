/*
 * Client for the Google Play services Cast remote display service. It supplies the service's start
 * action and interface descriptor to GmsBaseClient through overrides, and valueOf turns a
 * connected binder into a CastRemoteDisplayProxy.
 */
package o;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class getMonth extends GmsBaseClient {
    @Override
    public final int values() {
        return 12451000;
    }

    @Override
    protected final String INotificationSideChannel() {
        return "com.google.android.gms.cast.remote_display.service.START";
    }

    @Override
    protected final String valueOf() {
        return "com.google.android.gms.cast.remote_display.ICastRemoteDisplayService";
    }

    public getMonth(Context context, Looper looper, ClientCallbacks connectionCallbacks, hasPendingModelBuild.cancelAll connectionCallbacks2, hasPendingModelBuild.values baseOnConnectionFailedListener) {
        super(context, looper, 83, connectionCallbacks, connectionCallbacks2, baseOnConnectionFailedListener);
    }

    @Override
    public final IInterface valueOf(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        // The descriptor must match the one returned by the override above; if the binder lives in
        // the same process its local interface is reused, otherwise a new proxy wraps the remote
        // binder.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.cast.remote_display.ICastRemoteDisplayService");
        if (queryLocalInterface instanceof CastRemoteDisplayProxy) {
            return (CastRemoteDisplayProxy) queryLocalInterface;
        }
        return new CastRemoteDisplayProxy(iBinder);
    }
}
