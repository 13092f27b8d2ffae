/*
 * Registers a listener with a remote client: accept casts its two arguments to RemoteClient and
 * TaskResult, wraps the TaskResult in a ResultForwarder and passes it with the stored key,
 * callback and intent filters to addListener. Arguments of other types make the casts throw
 * ClassCastException.
 */
package o;

import android.content.IntentFilter;
import android.os.RemoteException;

public final class RelationshipCompanion implements WindowCompat {
    public final IntentFilter[] filters;
    public final ListenerRegistration.Key size;
    public final ListenerCallback callback;

    @Override
    public final void accept(final Object client, final Object resultSource) throws RemoteException {
        final ListenerRegistration.Key size = this.size;
        final ListenerCallback callback = this.callback;
        final IntentFilter[] filters = this.filters;
        final RemoteClient remoteClient = (RemoteClient)client;
        final TaskResult taskResult = (TaskResult)resultSource;
        final int apiVersion = ClientSettings.apiVersion;
        remoteClient.addListener(new ResultForwarder(taskResult), size, callback, filters);
    }

    public RelationshipCompanion(final ListenerRegistration.Key size, final ListenerCallback callback, final IntentFilter[] filters) {
        this.size = size;
        this.callback = callback;
        this.filters = filters;
    }
}
