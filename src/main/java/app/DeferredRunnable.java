/*
 * A Runnable that, when run, clears the host dispatcher's pending state and then hands the request
 * to its callback as either a result or an error.
 */
package app;

final class DeferredRunnable implements Runnable {
    final RequestCallback callback;
    final PendingRequest request;
    final RequestHost host;

    DeferredRunnable(RequestHost host, PendingRequest request, RequestCallback callback) {
        this.host = host;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        RequestHost.getDispatcher(this.host).clearPending();
        // A null error means success; any non-null error goes to deliverError instead of
        // deliverResult.
        if (this.request.getError() == null) {
            RequestHost.getDispatcher(this.host).deliverResult(this.request, this.callback);
        } else {
            RequestHost.getDispatcher(this.host).deliverError(this.request, this.callback);
        }
    }
}
