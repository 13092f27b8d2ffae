/*
 * Subclass of getCompoundPaddingBottom that calls getMaxUserProperties for a stored name on the
 * helper's remote object and reports to callback.
 */
package o;

import android.os.RemoteException;

final class emptySubRangeMap extends getCompoundPaddingBottom {
    final removeHelper helper;
    final String name;
    final updateHintAndTextRecursively callback;

    emptySubRangeMap(removeHelper removehelper, String str, updateHintAndTextRecursively updatehintandtextrecursively) {
        this.helper = removehelper;
        this.name = str;
        this.callback = updatehintandtextrecursively;
        super(removehelper, true);
    }

    @Override
    protected final void ProtoBufTypeBuilder() {
        // This path hands the callback null, so callers must accept a null result.
        this.callback.onResult(null);
    }

    @Override
    final void findIgnoreUnknownProperties() throws RemoteException {
        // If removeHelper.setIconSize returns null, a NullPointerException is thrown before the
        // remote call.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(removeHelper.setIconSize(this.helper)).getMaxUserProperties(this.name, this.callback);
    }
}
