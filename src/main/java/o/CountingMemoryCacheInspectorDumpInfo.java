/*
 * TransactionHandler that forwards each transact call to a RemoteService, sending its fixed
 * descriptor and transaction name.
 */
package o;

import android.os.RemoteException;

public final class CountingMemoryCacheInspectorDumpInfo implements TransactionHandler {
    public final String descriptor;
    public final RemoteService service;
    public final String transactionName;

    /**
     * requestOptions is accepted but not stored.
     */
    public CountingMemoryCacheInspectorDumpInfo(RemoteService remoteService, String descriptor, String transactionName, RequestOptions requestOptions) {
        this.service = remoteService;
        this.descriptor = descriptor;
        this.transactionName = transactionName;
    }

    @Override
    public final void transact(Object request, Object response) throws RemoteException {
        // A null third argument is passed; request and response must be RequestData and
        // ResponseHolder, or the casts throw ClassCastException.
        this.service.send(this.descriptor, this.transactionName, null, (RequestData) request, (ResponseHolder) response);
    }
}
