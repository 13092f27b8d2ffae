/*
 * Wraps a stored PendingIntent as a RemoteInvocation: invoke casts its two untyped arguments to a
 * PendingIntentClient and a ResultSink, sends the intent through the client, then reports a null
 * result.
 */
package o;

import android.app.PendingIntent;
import android.os.RemoteException;

public final class PendingIntentCall implements RemoteInvocation {
    public final PendingIntent pendingIntent;

    @Override
    public final void invoke(Object client, Object callback) throws RemoteException {
        PendingIntent pendingIntent = this.pendingIntent;
        PendingIntentClient pendingIntentClient = (PendingIntentClient) client;
        ResultSink resultSink = (ResultSink) callback;
        // unused; the read still initializes SharedDescriptors
        SharedDescriptor descriptor = SharedDescriptors.DEFAULT;
        pendingIntentClient.sendPendingIntent(pendingIntent);
        // Reached only if sendPendingIntent returns normally.
        resultSink.setResult(null);
    }

    public PendingIntentCall(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
