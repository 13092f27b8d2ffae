/*
 * Adapts a RemoteEventListener to the BundleEventListener interface by forwarding each
 * onBundleEvent call unchanged to the delegate's logEvent. When the delegate throws a
 * RemoteException, the exception is caught and logged to the host's error channel. If the
 * service's host field is null at that moment, the failure is dropped without any report.
 */
package o;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventListenerForwarder implements BundleEventListener {
    public final RemoteEventListener delegate;
    final AppMeasurementDynamiteService service;

    @Override
    public final void onBundleEvent(String origin, String name, Bundle bundle, long timestamp) {
        try {
            this.delegate.logEvent(origin, name, bundle, timestamp);
        } catch (RemoteException e) {
            MeasurementHost host = this.service.BuiltInFictitiousFunctionClassFactory;
            if (host != null) {
                host.getLogger().getErrorChannel().log("Event listener threw exception", e);
            }
        }
    }

    public EventListenerForwarder(AppMeasurementDynamiteService appMeasurementDynamiteService, RemoteEventListener remoteEventListener) {
        this.service = appMeasurementDynamiteService;
        this.delegate = remoteEventListener;
    }
}
