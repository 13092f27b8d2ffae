/*
 * Bundle request whose isOneWay reports true; a reply completes it with null only when it carries
 * a true ack flag, otherwise it fails.
 */
package o;

import android.os.Bundle;

import com.google.android.gms.cloudmessaging.zzq;

final class OneWayAckTask extends BundleRequest<Void> {
    OneWayAckTask(final int id, final int recipient, final Bundle recipientBundle) {
        super(id, 2, recipientBundle);
    }
    
    @Override
    final boolean isOneWay() {
        return true;
    }
    
    // A one-way request only expects an acknowledgement flag in the reply.
    @Override
    final void handleResponse(final Bundle bundle) {
        if (bundle.getBoolean("ack", false)) {
            this.complete(null);
            return;
        }
        // A reply with no ack key reads as false, so it fails here too.
        this.fail(new zzq(4, "Invalid response to one way request", null));
    }
}
