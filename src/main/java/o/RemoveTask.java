/*
 * Runs one remote request as a ServiceTask. execute passes the stored receiver to the service, and
 * onComplete hands that same receiver null.
 */
package o;

import android.os.RemoteException;

final class RemoveTask extends ServiceTask {
    final ServiceHelper helper;
    final ValueReceiver updater;

    RemoveTask(ServiceHelper helper, ValueReceiver receiver) {
        super(helper, true);
        this.helper = helper;
        this.updater = receiver;
    }

    @Override
    protected final void onComplete() {
        // This path never supplies a value, so the receiver must accept null.
        this.updater.receive(null);
    }

    // Asks the service for the app instance id; the answer goes to the receiver.
    @Override
    final void execute() throws RemoteException {
        Checks.checkNotNull(ServiceHelper.getService(this.helper)).getAppInstanceId(this.updater);
    }
}
