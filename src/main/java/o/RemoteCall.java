/*
 * Remote operation that holds a PendingIntent. When invoked with a client and a completion, it
 * casts them to ServiceClient and CompletionSource and dispatches the intent through the client,
 * passing null as the third argument.
 */
package o;

import android.app.PendingIntent;
import android.os.RemoteException;

public final class RemoteCall implements RemoteOperation {
	public final PendingIntent pendingIntent;

	@Override
	public final void call(Object client, Object completion) throws RemoteException {
		PendingIntent pendingIntent = this.pendingIntent;
		// A client or completion of any other type throws ClassCastException before the dispatch
		// happens.
		ServiceClient serviceClient = (ServiceClient) client;
		CompletionSource completionSource = (CompletionSource) completion;
		ChecksumAlgorithm algorithm = ChecksumAlgorithms.DEFAULT;
		serviceClient.dispatchPendingIntent(pendingIntent, completionSource, null);
	}

	public RemoteCall(PendingIntent pendingIntent) {
		this.pendingIntent = pendingIntent;
	}
}
