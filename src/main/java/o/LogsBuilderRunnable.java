/*
 * Runs for a MeasurementServiceConnection. It makes the client's host ready, then passes the
 * AppMeasurementService component name to MeasurementServiceClient.onMessageChannelReady.
 */
package o;

import android.content.ComponentName;
import android.content.Context;

final class LogsBuilderRunnable implements Runnable {
    final MeasurementServiceConnection owner;

    @Override
    public final void run() {
        // The client is read through the connection when the task runs, not when it is created, so
        // the client held at run time is the one used.
        MeasurementServiceClient client = this.owner.client;
        Context context = client.host.getContext();
        this.owner.client.host.ensureReady();
        MeasurementServiceClient.onMessageChannelReady(client, new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
    }

    LogsBuilderRunnable(MeasurementServiceConnection connection) {
        this.owner = connection;
    }
}
