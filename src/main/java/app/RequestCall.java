/*
 * Holds one client request. When accepted, it casts the target to ServiceClient and sends that
 * request with a ResultCallback wrapping the listener, which must be a ResultHolder.
 */
package app;

import android.os.RemoteException;

public final class RequestCall implements WindowCompat {
    public final ClientRequests.Request request;

    @Override
    public final void accept(Object target, Object listener)
            throws RemoteException {
        ClientRequests.Request request = this.request;
        int i = ServiceConstants.CODE;
        ((ServiceClient) target).send(new ResultCallback((ResultHolder) listener), request);
    }

    public RequestCall(ClientRequests.Request request) {
        this.request = request;
    }
}
