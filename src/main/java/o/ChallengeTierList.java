/*
 * Listener task that asks for a session id. doExecute looks up the client through the helper and
 * passes the callback to getSessionId, while onComplete reports a null result to the same
 * callback.
 */
package o;

import android.os.RemoteException;

final class ChallengeTierList extends ListenerTask {
    final ListenerHelper helper;
    final DescriptorProtosEnumOptionsBuilder callback;

    ChallengeTierList(ListenerHelper helper, DescriptorProtosEnumOptionsBuilder detailsCallback) {
        super(helper, true);
        this.helper = helper;
        this.callback = detailsCallback;
    }

    @Override
    protected final void onComplete() {
        this.callback.onResult(null);
    }

    @Override
    final void doExecute() throws RemoteException {
        SessionHelper.forClient(ListenerHelper.getClient(this.helper)).getSessionId(this.callback);
    }
}
