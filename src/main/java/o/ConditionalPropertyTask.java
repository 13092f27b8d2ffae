/*
 * Asks the remote client for conditional user properties, filtered by origin and property name,
 * and passes the listener along so that results arrive there.
 */
package o;

import android.os.RemoteException;

final class ConditionalPropertyTask extends ApiTask {
    final ResultListener listener;
    final String name;
    final String origin;
    final ClientHolder client;

    @Override
    protected final void onNoResult() {
        this.listener.onResult(null);
    }

    ConditionalPropertyTask(ClientHolder dataHolder, String origin, String prop, ResultListener consumer) {
        super(dataHolder, true);
        this.client = dataHolder;
        this.origin = origin;
        this.name = prop;
        this.listener = consumer;
    }

    @Override
    final void execute() throws RemoteException {
        // If unwrap yields null, checkNotNull throws before any remote call is made.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(ClientHolder.unwrap(this.client)).getConditionalUserProperties(this.origin, this.name, this.listener);
    }
}
