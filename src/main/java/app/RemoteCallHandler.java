/*
 * Submits the result callback to the remote service reached through the client's binder, and on
 * completion reports a null result to that same callback.
 */
package app;

import android.os.RemoteException;

final class RemoteCallHandler extends RemoteTask {
	RemoteCallHandler(RemoteClient client, ResultCallback resultCallback) {
		super(client, true);
		this.helper = client;
		this.callback = resultCallback;
	}

	final RemoteClient helper;
	final ResultCallback callback;

	@Override
	protected final void complete() {
		callback.onResult(null);
	}

	@Override
	final void execute() throws RemoteException {
		RemoteServiceStub.asInterface(RemoteClient.getBinder(helper)).submit(callback);
	}
}
