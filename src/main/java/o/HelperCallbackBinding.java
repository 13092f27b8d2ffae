/*
 * Remote task that asks the helper's bound service to handle a result callback, and sends null to
 * that callback if the task fails.
 */
package o;

import android.os.RemoteException;

final class HelperCallbackBinding extends RemoteTask {
    final ResultCallback callback;
    final ServiceHelper helper;

    HelperCallbackBinding(ServiceHelper helper, ResultCallback callback) {
        super(helper, true);
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    protected final void onFailure() {
        // A null result is how failure reaches the callback.
        this.callback.sendResult(null);
    }

    @Override
    final void execute() throws RemoteException {
        RemoteService.asInterface(ServiceHelper.getService(this.helper)).request(this.callback);
    }
}
