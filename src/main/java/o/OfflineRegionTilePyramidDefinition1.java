/*
 * Stores a RequestFactory, and in accept wraps it together with the source into a ResultCallback,
 * which it hands to execute on the client's service.
 */
package o;

import android.os.RemoteException;

public final class OfflineRegionTilePyramidDefinition1 implements WindowCompat {
    public final RequestFactory factory;

    @Override
    public final void accept(Object clientObject, Object sourceObject) throws RemoteException {
        // Both casts throw ClassCastException when given objects of other types.
        RemoteClient client = (RemoteClient) clientObject;
        ResultCallback callback = new ResultCallback(this.factory, (ResultSource) sourceObject);
        ((AccountFragmentModule) client.getService()).execute(callback);
    }

    public OfflineRegionTilePyramidDefinition1(RequestFactory factory) {
        this.factory = factory;
    }
}
