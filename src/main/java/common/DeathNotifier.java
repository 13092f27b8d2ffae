/*
 * Wraps a stored PendingIntent as a RemoteOperation. accept casts its two untyped arguments to
 * ServiceClient and ResultListener, then asks the client to execute the intent, with the listener
 * wrapped in a ResultListenerAdapter.
 */
package common;

import android.app.PendingIntent;
import android.os.RemoteException;

final class DeathNotifier implements RemoteOperation {
    private final PendingIntent pendingIntent;

    DeathNotifier(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override // common.RemoteOperation
    public final void accept(Object obj, Object obj2) throws RemoteException {
        PendingIntent pendingIntent = this.pendingIntent;
        // An argument of the wrong type fails here with a ClassCastException before the client is
        // called.
        ServiceClient client = (ServiceClient) obj;
        ResultListener listener = (ResultListener) obj2;
        int i = ClientSettings.flags;
        client.execute(pendingIntent, new ResultListenerAdapter(listener));
    }
}
