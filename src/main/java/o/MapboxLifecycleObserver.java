/*
 * Passes the callback to getGmpAppId on an object taken from the helper, or hands the same
 * callback a null result through the other overridden hook.
 */
package o;

import android.os.RemoteException;

final class MapboxLifecycleObserver extends getCompoundPaddingBottom {
    final removeHelper helper;
    final updateHintAndTextRecursively callback;

    MapboxLifecycleObserver(removeHelper helper, updateHintAndTextRecursively callback) {
        super(helper, true);
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    protected final void ProtoBufTypeBuilder() {
        callback.onResult(null);
    }

    @Override
    final void findIgnoreUnknownProperties() throws RemoteException {
        // Preconditions.checkNotNull throws NullPointerException here when the helper yields no
        // object, before any remote call is made.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(removeHelper.setIconSize(helper)).getGmpAppId(callback);
    }
}
