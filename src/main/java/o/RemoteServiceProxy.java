/*
 * Wraps a binder in a RemoteServiceProxy that holds its IRemoteService view.
 */
package o;

import android.os.IBinder;

public class RemoteServiceProxy {
    private final IRemoteService service;

    private RemoteServiceProxy(IRemoteService service) {
        this.service = service;
    }

    /**
     * Returns null for a null binder or when Stub.asInterface gives null; because the constructor
     * is private, this is the only way to build one.
     */
    public static RemoteServiceProxy asInterface(IBinder iBinder) {
        IRemoteService remoteService = null;
        if (iBinder != null) {
            remoteService = IRemoteService.Stub.asInterface(iBinder);
        }
        if (remoteService == null) {
            return null;
        }
        RemoteServiceProxy proxy = new RemoteServiceProxy(remoteService);
        return proxy;
    }
}
