/*
 * Passes each Bundle it receives straight to the ResultHandler supplied at construction, without
 * changing it.
 */
package app;

import android.os.Bundle;

final class ForwardingBundleReceiver extends ReceiverStub {
    final ResultHandler handler;

    ForwardingBundleReceiver(HostProvider hostProvider, ResultHandler resultHandler) {
        this.handler = resultHandler;
    }

    @Override
    public final void onBundleReceived(Bundle bundle) {
        this.handler.handle(bundle);
    }
}
