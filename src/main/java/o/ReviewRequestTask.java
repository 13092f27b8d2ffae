/*
 * Runs one in-app review request. execute fetches the service from the review manager's connection
 * and sends it the app package name and fresh request extras. The reply goes to a
 * ReviewResultCallback bound to the same listener. A RemoteException is instead logged with the
 * package name and delivered to the listener as a RuntimeException.
 */
package o;

import android.os.RemoteException;

final class ReviewRequestTask extends CompletionRunnable {
    final InAppReviewManager reviewManager;
    final CompletionSource listener;

    ReviewRequestTask(InAppReviewManager reviewManager, CompletionSource taskCompletionSource, CompletionSource listener) {
        // The completion source goes to the superclass, while the listener is kept here to receive
        // results and errors.
        super(taskCompletionSource);
        this.reviewManager = reviewManager;
        this.listener = listener;
    }

    @Override
    protected final void execute() {
        try {
            ((ReviewService) this.reviewManager.serviceConnection.getService()).send(InAppReviewManager.getPackageName(this.reviewManager), ReviewRequestExtras.create(), new ReviewResultCallback(this.reviewManager, this.listener, InAppReviewManager.getPackageName(this.reviewManager)));
        } catch (RemoteException e) {
            InAppReviewManager.getLogger().error(e, "error requesting in-app review for %s", InAppReviewManager.getPackageName(this.reviewManager));
            this.listener.trySetException(new RuntimeException(e));
        }
    }
}
