/*
 * Configures a Play Services client for the cast service. The constructor hands the context,
 * looper and callbacks to ServiceClientBase. The overrides supply the interface descriptor, the
 * bind action, the minimum version, the feature list and the need for Play Services. Once a binder
 * arrives, createServiceInterface turns it into a CastServiceProxy for calls.
 */
package o;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class CastServiceClient extends ServiceClientBase {
    public CastServiceClient(Context context, Looper looper, ServiceClientSettings callbacks, ApiClient.ConnectionCallbacks connectionCallbacks, ApiClient.ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 161, callbacks, (BaseConnectionCallbacks)connectionCallbacks, (PathWalkOption)connectionFailedListener);
    }
    
    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }
    
    @Override
    public final ApiFeature[] getApiFeatures() {
        return CastApiFeatures.ALL;
    }
    
    @Override
    protected final String getServiceDescriptor() {
        return "com.google.android.gms.cast.internal.ICastService";
    }
    
    @Override
    protected final String getStartServiceAction() {
        return "com.google.android.gms.cast.service.BIND_CAST_DEVICE_CONTROLLER_SERVICE";
    }
    
    @Override
    public final boolean requiresPlayServices() {
        return true;
    }
    
    @Override
    public final IInterface createServiceInterface(final IBinder binder) {
        // A null binder yields no interface rather than a proxy.
        if (binder == null) {
            return null;
        }
        // queryLocalInterface returns an object only when the service lives in this process. If
        // that object is already a CastServiceProxy it is reused as is. Every other case wraps the
        // binder in a new proxy.
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.cast.internal.ICastService");
        if (queryLocalInterface instanceof CastServiceProxy) {
            return (CastServiceProxy)queryLocalInterface;
        }
        return new CastServiceProxy(binder);
    }
}
