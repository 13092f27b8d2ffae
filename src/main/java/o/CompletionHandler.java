/*
 * Completion callback that hands each response, together with the update interval stored at
 * construction, to the static ChildCancelledException.handleCompletion.
 */
package o;

public final class CompletionHandler implements CompletionListener {

    public final ChildCancelledException cancelled;

    public final UpdateInterval interval;

    public CompletionHandler(ChildCancelledException cancelled,
            UpdateInterval interval) {
        this.cancelled = cancelled;
        this.interval = interval;
    }

    @Override
    public final void onComplete(CompletionResult response) {
        ChildCancelledException.handleCompletion(interval, response);
    }
}
