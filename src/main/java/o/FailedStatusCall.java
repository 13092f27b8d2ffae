/*
 * Asks a remote service for a list-shaped result, with a ListResultCallback bound to this call to
 * carry the reply.
 */
package o;

import android.os.RemoteException;

import java.util.ArrayList;

final class FailedStatusCall extends ApiCall {
    FailedStatusCall(ApiImpl owner, ApiClient client) {
        super(client);
    }

    @Override
    public final CallResult createFailedResult(com.google.android.gms.common.api.Status status) {
        return new ListResult(status, new ArrayList());
    }

    @Override
    protected final void execute(ApiDefinition.Client client) throws RemoteException {
        ((RemoteService) ((ServiceClient) client).getService()).request(new ListResultCallback(this));
    }
}
