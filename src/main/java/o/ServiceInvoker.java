/*
 * Carries a listener, its callback handle and intent filters. When invoked, it registers them on a
 * WearableServiceClient, with the task source wrapped in a TaskResultCallback.
 */
package o;

import android.content.IntentFilter;
import android.os.RemoteException;

public final class ServiceInvoker implements WindowCompat
{
    public final StableIdStorageIsolatedStableIdStorage.Listener connection;
    public final ListenerHandle callback;
    public final IntentFilter[] filters;
    
    public ServiceInvoker(final StableIdStorageIsolatedStableIdStorage.Listener connection, final ListenerHandle callback, final IntentFilter[] filters) {
        this.connection = connection;
        this.callback = callback;
        this.filters = filters;
    }
    
    /**
     * Expects client to be a WearableServiceClient and taskSource a TaskSource; other types throw
     * ClassCastException. The filter array is handed on as the same array object.
     */
    @Override
    public final void invoke(final Object client, final Object taskSource) throws RemoteException {
        final StableIdStorageIsolatedStableIdStorage.Listener connection = this.connection;
        final ListenerHandle callback = this.callback;
        final IntentFilter[] filters = this.filters;
        ((WearableServiceClient)client).addListener(new TaskResultCallback((TaskSource)taskSource), connection, callback, filters);
    }
}
