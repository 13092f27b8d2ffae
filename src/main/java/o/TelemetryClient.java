/*
 * Client for the Google Play services client telemetry service, built on BaseServiceClient. The
 * constructor passes the fixed value 270, the settings and both callbacks to the base class and
 * keeps the TelemetryOptions. The overrides supply what the base needs to bind and talk to the
 * service: the start action, the interface descriptor, the supported features, the minimum APK
 * version, the binder-to-interface conversion and an extras bundle built from the options.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class TelemetryClient extends BaseServiceClient {
    /**
     * Kept to build the extras bundle whenever the base class asks for one.
     */
    private final TelemetryOptions extrasProvider;

    public TelemetryClient(Context context, Looper looper, ServiceClientSettings settings, TelemetryOptions options, ConnectionCallback connectionCallback, PathWalkOption pathWalkOption) {
        super(context, looper, 270, settings, connectionCallback, pathWalkOption);
        this.extrasProvider = options;
    }

    @Override
    public final ApiFeature[] getApiFeatures() {
        return TelemetryFeatures.features;
    }

    @Override
    protected final Bundle buildExtras() {
        // A bundle is built from the options on every call, so changes inside the options object
        // show up in later requests.
        return this.extrasProvider.toBundle();
    }

    @Override
    protected final IInterface asInterface(IBinder iBinder) {
        // A null binder gives null. A local TelemetryServiceProxy is reused when the service runs
        // in the same process, and any other binder is wrapped in a new proxy that makes remote
        // calls.
        TelemetryServiceProxy proxy;
        if (iBinder == null) {
            proxy = null;
        } else {
            // Uses the same descriptor string that getServiceDescriptor returns, which the lookup
            // needs to find a local implementation.
            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            if (localInterface instanceof TelemetryServiceProxy) {
                proxy = (TelemetryServiceProxy) localInterface;
            } else {
                proxy = new TelemetryServiceProxy(iBinder);
            }
        }
        return proxy;
    }

    @Override
    protected final String getStartServiceAction() {
        // Intent action the base client uses to start or bind the remote service.
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    protected final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    protected final boolean requiresGooglePlayServices() {
        return true;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }
}
