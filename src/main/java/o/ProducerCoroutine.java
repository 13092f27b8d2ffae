/*
 * Adapts ConnectionClient.Callbacks to a ConnectionHandler, passing each callback straight
 * through; onConnected hands its Bundle to onBundle.
 */
package o;

import android.os.Bundle;

final class ProducerCoroutine implements ConnectionClient.Callbacks {
    final ConnectionHandler handler;

    ProducerCoroutine(ConnectionHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        this.handler.onBundle(bundle);
    }

    @Override
    public final void onConnectionSuspended(int i) {
        this.handler.onConnectionSuspended(i);
    }
}
