/*
 * Request that sends a Uri and an int index to a remote service through putFileAsset. A failure
 * status yields a doCopy result with 0.
 */
package o;

import android.net.Uri;
import android.os.RemoteException;

final class RefreshRequest extends isHashCodeFast {
    final int index;
    final Uri uri;

    RefreshRequest(getReferredType type, putAllMetricCosts costs, Uri uri, int index) {
        super(costs);
        this.uri = uri;
        this.index = index;
    }

    @Override
    public final StylePack createFailedResult(com.google.android.gms.common.api.Status status) {
        return new doCopy(status, 0);
    }

    /**
     * Casts the client to setInitialLoading and its service to getDefaultTypeId, then passes a
     * logWarnings callback built on this request with the uri and index.
     */
    @Override
    protected final void setIconSize(getScFallbackChecksumAlgorithm.BuiltInFictitiousFunctionClassFactory client) throws RemoteException {
        ((getDefaultTypeId) ((setInitialLoading) client).getService()).putFileAsset(new logWarnings(this), this.uri, this.index);
    }
}
