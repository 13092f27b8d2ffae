/*
 * Holds a PendingIntent and, when invoked, asks a LocationServiceClient to remove activity updates
 * for that intent, reporting through a TaskResultHolder.
 */
package common;

import android.app.PendingIntent;
import android.os.RemoteException;

public final class RemoveActivityUpdatesCall implements RemoteInvocation {
    public final PendingIntent pendingIntent;

    @Override // common.RemoteInvocation
    public final void accept(Object obj, Object obj2) throws RemoteException {
        PendingIntent pendingIntent = this.pendingIntent;
        // The untyped arguments must be a LocationServiceClient and a TaskResultHolder, in that
        // order; any other types fail with ClassCastException.
        LocationServiceClient client = (LocationServiceClient) obj;
        TaskResultHolder holder = (TaskResultHolder) obj2;
        int flags = ServiceConstants.flags;
        client.removeActivityUpdates(pendingIntent, holder);
    }

    public RemoveActivityUpdatesCall(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
