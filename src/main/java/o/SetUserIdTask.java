/*
 * Remote task that sends the stored user id to the helper's service, obtained through ServiceStub,
 * along with the inherited result callback.
 */
package o;

import android.os.RemoteException;

final class SetUserIdTask extends RemoteTask {
    final ServiceHelper helper;
    final String userId;

    SetUserIdTask(ServiceHelper helper, String userId) {
        this.helper = helper;
        this.userId = userId;
        super(helper, true);
    }

    @Override
    final void execute() throws RemoteException {
        ServiceStub.asInterface(ServiceHelper.getService(this.helper)).setUserId(this.userId, resultCallback);
    }
}
