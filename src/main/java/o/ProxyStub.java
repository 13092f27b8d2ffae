/*
 * BinderBase that forwards each transact call to the invoker that ServiceRegistry.Handle.callOf
 * returns for its stored handle, passing the request and callback unchanged.
 */
package o;

import android.os.RemoteException;

final class ProxyStub extends BinderBase {
    final ServiceRegistry.Handle handle;

    ProxyStub(ServiceRegistry.Handle handle, ChannelConfig config, ChannelResult[] results, boolean isService, int clientHash) {
        super(config, results, isService, clientHash);
        this.handle = handle;
    }

    @Override final protected void transact(ServiceClient.Request request, CalibrationCallback<Void> callback) throws RemoteException {
        ServiceRegistry.Handle.callOf(handle).invoke(request, callback);
    }
}
