/*
 * Remote call that sends a byte payload, addressed by a target and a path, to the service behind
 * the session's client. execute forwards the stored fields along with a new ServiceCallback built
 * around this call. createFailedResult turns a failure status into a FailedResult.
 */
package app;

import android.os.RemoteException;

final class PayloadCall extends ApiCall
{
    final String path;
    final String target;
    final byte[] payload;
    
    PayloadCall(final ResultListener listener, final ApiSession session, final String target, final String path, final byte[] payload) {
        super(session);
        this.target = target;
        this.path = path;
        this.payload = payload;
    }
    
    @Override
    protected final void execute(final ApiDefinition.Factory factory) throws RemoteException {
        // The factory must be a RemoteClient; any other type fails this cast with a
        // ClassCastException.
        final RemoteClient remoteClient = (RemoteClient)factory;
        final String target = this.target;
        final String path = this.path;
        final byte[] payload = this.payload;
        ((ServiceApi)remoteClient.getService()).sendPayload(new ServiceCallback(this), target, path, payload);
    }
    
    @Override
    public final CallResult createFailedResult(final com.google.android.gms.common.api.Status status) {
        // The failed result carries the given status together with a fixed second value of -1.
        return new FailedResult(status, -1);
    }
}
