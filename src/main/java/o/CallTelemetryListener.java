/*
 * Records telemetry for one API call in two stages. When a request starts, create checks the
 * telemetry gates, may count the call against its connection and captures start timestamps. When
 * the task finishes, onComplete checks the same gates again, turns the task outcome into status
 * and error codes, measures latency and passes a CallRecord with batching limits to
 * ApiManager.recordCall. start is the per-client filter that both stages share.
 */
package o;

import android.os.SystemClock;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

final class CallTelemetryListener implements CompletionListener {
    private final ClientKey clientKey;
    private final ApiManager apiManager;
    private final int requestId;
    private final long startWallMillis;
    private final long startElapsedMillis;

    @Override
    public final void onComplete(CompletedTask task) {
        if (this.apiManager.isTelemetryEnabled()) {
            RootTelemetryConfig rootConfig = TelemetryConfigManager.getInstance().getConfig();
            if (rootConfig != null && !rootConfig.isEnabled()) {
                return;
            }
            ClientConnection connection = this.apiManager.findConnection(this.clientKey);
            if (connection == null || !(connection.getClient() instanceof ServiceClient)) {
                return;
            }
            ServiceClient client = (ServiceClient) connection.getClient();
            // Timing can only be on if create captured a nonzero start time; a zero start means
            // timing was off when the call began.
            boolean timingEnabled = this.startWallMillis > 0;
            int clientVersion = client.getClientVersion();
            int version;
            int batchPeriodMillis;
            int maxCalls;
            if (rootConfig != null) {
                timingEnabled &= rootConfig.isTimingEnabled();
                batchPeriodMillis = rootConfig.getBatchPeriodMillis();
                maxCalls = rootConfig.getMaxCalls();
                version = rootConfig.getVersion();
                // A client-level config replaces the timing flag and maxCalls, while the batch
                // period and version still come from the root config.
                if (client.hasConnectionInfo() && !client.isConnecting()) {
                    TelemetryConfig config = start(connection, client, this.requestId);
                    if (config == null) {
                        return;
                    }
                    timingEnabled = config.isTimingEnabled() && this.startWallMillis > 0;
                    maxCalls = config.getMaxCalls();
                }
            } else {
                // Defaults used when no root configuration is available.
                version = 0;
                maxCalls = 100;
                batchPeriodMillis = 5000;
            }
            ApiManager manager = this.apiManager;
            // Outcome codes are: success gives 0/0, cancellation gives 100/-1, an ApiException
            // gives its status code and its connection error code (or -1), and any other failure
            // gives 101/-1.
            int statusCode = 0;
            int errorCode;
            if (task.isSuccessful()) {
                errorCode = 0;
            } else if (task.isCanceled()) {
                statusCode = 100;
                errorCode = -1;
            } else {
                Exception exception = task.getException();
                if (exception instanceof ApiException) {
                    Status status = ((ApiException) exception).getStatus();
                    statusCode = status.getStatusCode();
                    ConnectionOutcome outcome = status.getConnectionResult();
                    errorCode = outcome == null ? -1 : outcome.getErrorCode();
                } else {
                    statusCode = 101;
                    errorCode = -1;
                }
            }
            long startMillis;
            long currentTimeMillis;
            int latencyMillis;
            if (timingEnabled) {
                startMillis = this.startWallMillis;
                currentTimeMillis = System.currentTimeMillis();
                // Latency comes from elapsedRealtime, so a change to the wall clock during the
                // call does not skew it, and the result is narrowed to int.
                latencyMillis = (int) (SystemClock.elapsedRealtime() - this.startElapsedMillis);
            } else {
                // With timing off, the record carries zero timestamps and a latency of -1.
                startMillis = 0L;
                currentTimeMillis = 0L;
                latencyMillis = -1;
            }
            manager.recordCall(new CallRecord(this.requestId, statusCode, errorCode, startMillis, currentTimeMillis, null, null, clientVersion, latencyMillis), version, batchPeriodMillis, maxCalls);
        }
    }

    // Returns the client's telemetry configuration if this request may be recorded, else null.
    private static TelemetryConfig start(ClientConnection connection, ServiceClient client, int i) {
        // A missing or disabled client config rejects every request id.
        TelemetryConfig config = client.getTelemetryConfig();
        if (config == null || !config.isEnabled()) {
            return null;
        }
        // A non-null included list takes precedence and the excluded list is then ignored. For
        // example, included {3, 5} with id 4 returns null; with no included list, excluded {4}
        // also rejects id 4.
        int[] includedMethods = config.getIncludedMethods();
        if (includedMethods == null) {
            int[] excludedMethods = config.getExcludedMethods();
            if (excludedMethods != null && IntArrays.contains(excludedMethods, i)) {
                return null;
            }
        } else if (!IntArrays.contains(includedMethods, i)) {
            return null;
        }
        // Enforces the per-connection cap. With maxCalls 100, the call is rejected once the
        // connection's count reaches 100.
        if (connection.getCallCount() >= config.getMaxCalls()) {
            return null;
        }
        return config;
    }

    /**
     * Returns null when the call should not be tracked. Otherwise it returns a listener whose
     * start times are zero unless timing is enabled.
     */
    static CallTelemetryListener create(ApiManager apiManager, int i, ClientKey clientKey) {
        if (!apiManager.isTelemetryEnabled()) {
            return null;
        }
        RootTelemetryConfig rootConfig = TelemetryConfigManager.getInstance().getConfig();
        boolean z;
        if (rootConfig != null) {
            if (!rootConfig.isEnabled()) {
                return null;
            }
            z = rootConfig.isTimingEnabled();
            ClientConnection connection = apiManager.findConnection(clientKey);
            // If no connection is found, the root config's timing flag decides.
            if (connection != null) {
                if (!(connection.getClient() instanceof ServiceClient)) {
                    return null;
                }
                ServiceClient client = (ServiceClient) connection.getClient();
                if (client.hasConnectionInfo() && !client.isConnecting()) {
                    TelemetryConfig config = start(connection, client, i);
                    if (config == null) {
                        return null;
                    }
                    // The count rises only for calls that passed start, so the cap in start counts
                    // admitted calls.
                    connection.incrementCallCount();
                    z = config.isTimingEnabled();
                }
            }
        } else {
            // With no root config, timing is enabled by default.
            z = true;
        }
        return new CallTelemetryListener(apiManager, i, clientKey, z ? System.currentTimeMillis() : 0L, z ? SystemClock.elapsedRealtime() : 0L, null, null);
    }

    CallTelemetryListener(ApiManager apiManager, int i, ClientKey clientKey, long j, long j2, String str, String str2) {
        this.apiManager = apiManager;
        this.requestId = i;
        this.clientKey = clientKey;
        this.startWallMillis = j;
        this.startElapsedMillis = j2;
    }
}
