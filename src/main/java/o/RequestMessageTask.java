/*
 * Runnable that, when run, calls RequestMessage.complete for the message it was built with,
 * passing null as the second argument.
 */
package o;

final class RequestMessageTask implements Runnable {
    final RequestMessage message;

    @Override
    public final void run() {
        RequestMessage.complete(this.message, null);
    }

    RequestMessageTask(RequestMessage requestMessage) {
        this.message = requestMessage;
    }
}
