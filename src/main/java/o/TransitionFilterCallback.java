/*
 * Wraps a listener registration as a RemoteClientCall. It holds a data event listener, its handle
 * and intent filters. When invoked with a connected ServiceClient and a TaskCompletion, it
 * registers the listener on the client with those filters and reports the outcome through a
 * CompletionCallback around the completion.
 */
package o;

import android.content.IntentFilter;
import android.os.RemoteException;

public final class TransitionFilterCallback implements RemoteClientCall {
    public final DataEventListener listener;
    public final ListenerHandle listenerHandle;
    public final IntentFilter[] intentFilters;

    @Override // o.RemoteClientCall
    public final void invoke(Object client, Object completion) throws RemoteException {
        DataEventListener eventListener = this.listener;
        ListenerHandle handle = this.listenerHandle;
        IntentFilter[] filters = this.intentFilters;
        ServiceClient serviceClient = (ServiceClient) client;
        TaskCompletion taskCompletion = (TaskCompletion) completion;
        int i = ServiceClientInfo.value;
        serviceClient.registerListener(new CompletionCallback(taskCompletion), eventListener, handle, null, filters);
    }

    public TransitionFilterCallback(DataEventListener listener, ListenerHandle listenerHandle, IntentFilter[] intentFilters) {
        this.listener = listener;
        this.listenerHandle = listenerHandle;
        this.intentFilters = intentFilters;
    }
}
