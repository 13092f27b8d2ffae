/*
 * Measurement event interceptor that forwards each event to a RemoteEventHandler. If that remote
 * call fails, it logs the failure through the service's runtime instead of propagating it.
 */
package o;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ForwardingEventInterceptor implements MeasurementEventInterceptor {
    public final RemoteEventHandler handler;
    final AppMeasurementDynamiteService service;

    public ForwardingEventInterceptor(AppMeasurementDynamiteService appMeasurementDynamiteService, RemoteEventHandler handler) {
        this.service = appMeasurementDynamiteService;
        this.handler = handler;
    }

    @Override
    public final void interceptEvent(String origin, String name, Bundle bundle, long timestamp) {
        try {
            this.handler.onEvent(origin, name, bundle, timestamp);
        } catch (RemoteException e) {
            // A RemoteException stops here. When the service has no runtime, the failure is
            // dropped without being logged.
            MeasurementRuntime runtime = this.service.BuiltInFictitiousFunctionClassFactory;
            if (runtime != null) {
                runtime.getLog().getChannel().log("Event interceptor threw exception", e);
            }
        }
    }
}
