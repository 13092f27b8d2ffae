/*
 * Routes a remote call. When invoked, it wraps the host and a completion source in a PushObserver1
 * and forwards the stored names and name to the client's service.
 */
package o;

import android.os.RemoteException;

public final class RemoteCallDispatcher
implements WindowCompat {
    public final CallHost host;
    public final String[] names;
    public final String name;

    public RemoteCallDispatcher(CallHost host, String[] names, String name, java.util.List list) {
        this.host = host;
        this.names = names;
        this.name = name;
    }

    @Override
    public final void ProtoBufTypeBuilder(Object object, Object object2) throws RemoteException {
        RemoteClient client = (RemoteClient)object;
        CompletionSource completionSource = (CompletionSource)object2;
        PushObserver1 pushObserver1 = new PushObserver1(this.host, completionSource);
        RemoteService service = (RemoteService)client.getService();
        service.dispatch(pushObserver1, this.names, this.name, null);
    }
}
