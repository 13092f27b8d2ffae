/*
 * Runnable that passes the stored time to cancel on an object reached through the message's
 * access$100, then sets the message's INotificationSideChannel to null.
 */
package o;

final class ProximitySearchMessage implements Runnable {
    final RequestMessage message;
    final long time;

    @Override
    public final void run() {
        this.message.access$100.writeTypedObject().cancel(this.time);
        this.message.INotificationSideChannel = null;
    }

    ProximitySearchMessage(RequestMessage requestMessage, long j) {
        this.message = requestMessage;
        this.time = j;
    }
}
