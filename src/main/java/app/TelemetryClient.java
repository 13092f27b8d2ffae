/*
 * Sends telemetry records through the generic API client under a fixed API descriptor. Each log
 * call wraps the data in a LogTelemetryAction, tags the call with the telemetry features, and
 * passes it to the inherited execute, which returns the asynchronous outcome.
 */
package app;

import android.content.Context;

public final class TelemetryClient extends ApiClient implements TelemetryLogger {
    public static final int NONE = 0;
    private static final ApiDescriptor.ClientKey CLIENT_KEY = new ApiDescriptor.ClientKey();
    private static final ApiDescriptor.ClientBuilder CLIENT_BUILDER = new TelemetryClientBuilder();
    /**
     * One descriptor, builder and client key are created per class load and shared by every
     * instance.
     */
    private static final ApiDescriptor API = new ApiDescriptor("ClientTelemetry.API", CLIENT_BUILDER, CLIENT_KEY);

    public TelemetryClient(Context context, TelemetryOptions options) {
        super(context, API, options, ApiClient.Settings.DEFAULT);
    }

    @Override
    public final AsyncResult<Void> log(TelemetryData telemetryData) {
        ApiCall.Builder builder = ApiCall.builder();
        builder.setFeatures(TelemetryFeatures.FEATURES);
        // Auto-resolve is turned off, so the returned result is left for the caller to handle.
        builder.setAutoResolve(false);
        builder.setAction(new LogTelemetryAction(telemetryData));
        return execute(builder.build());
    }
}
