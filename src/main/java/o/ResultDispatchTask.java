/*
 * Task that, when executed, passes its callback to generateEventId on the object from
 * removeHelper.setIconSize(helper). On success it reports null to that callback.
 */
package o;

import android.os.RemoteException;

final class ResultDispatchTask extends getCompoundPaddingBottom {
    final updateHintAndTextRecursively callback;
    final removeHelper helper;

    ResultDispatchTask(removeHelper helper, updateHintAndTextRecursively callback) {
        super(helper, true);
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    protected final void onSuccess() {
        this.callback.onResult(null);
    }

    @Override
    final void execute() throws RemoteException {
        // checkNotNull throws NullPointerException if setIconSize returns null.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(removeHelper.setIconSize(this.helper)).generateEventId(this.callback);
    }
}
