/*
 * Runnable that hands one Cast message to the callback registered for its namespace on the owning
 * CastChannelTransport, or logs the namespace and drops the message when no callback is
 * registered.
 */
package o;

final class DeliverMessageTask implements Runnable {
    final CastChannelTransport owner;
    final String namespace;
    final String message;

    DeliverMessageTask(DeliveryToken token, CastChannelTransport selectedCastChannelTransport, String namespace, String message) {
        this.owner = selectedCastChannelTransport;
        this.namespace = namespace;
        this.message = message;
    }

    @Override
    public final void run() {
        CastMessaging.MessageReceivedCallback callback;
        // The callback map is read under its own lock, but the callback itself runs after the lock
        // is released, so the lock is not held while a callback runs.
        synchronized (CastChannelTransport.callbacks(this.owner)) {
            callback = (CastMessaging.MessageReceivedCallback) CastChannelTransport.callbacks(this.owner).get(this.namespace);
        }
        if (callback != null) {
            callback.onMessageReceived(CastChannelTransport.device(this.owner), this.namespace, this.message);
        } else {
            CastChannelTransport.logger().log("Discarded message for unknown namespace '%s'", this.namespace);
        }
    }
}
