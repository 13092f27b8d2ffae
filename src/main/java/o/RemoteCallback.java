/*
 * Invokes the bound service's method with a request that wraps the account holder and the result
 * sink, together with the stored names array.
 */
package o;

import android.os.RemoteException;

public final class RemoteCallback implements ServiceCallback {
    public final AccountHolder accountHolder;
    public final String[] names;

    public RemoteCallback(AccountHolder accountHolder, String[] names) {
        this.accountHolder = accountHolder;
        this.names = names;
    }

    @Override
    public final void call(Object service, Object callback) throws RemoteException {
        ((ServiceMethod) ((ServiceHolder) service).getService()).invoke(new DeviceNodeRequest(accountHolder, (ResultSink) callback), names);
    }
}
