/*
 * Completion listener that first clears the handler's pending work and then sends a finished task
 * to the success, cancel or failure callback.
 */
package o;

public final class TaskResultListener implements CompletionListener {
    public final ResultCallback resultCallback;
    public final TimeoutHandler handler;
    public final CancelCallback cancelCallback;

    public TaskResultListener(TimeoutHandler handler, ResultCallback resultCallback, CancelCallback cancelCallback) {
        this.handler = handler;
        this.resultCallback = resultCallback;
        this.cancelCallback = cancelCallback;
    }

    @Override
    public final void onComplete(ResultTask task) {
        // Called with null before the task's outcome is looked at, so it happens on every
        // completion, whichever callback follows.
        this.handler.removeCallbacksAndMessages(null);
        // Success is tested first and cancellation second; any other outcome is reported to
        // onFailure with the task's exception.
        if (task.isSuccessful()) {
            this.resultCallback.onSuccess(task.getResult());
        } else if (task.isCanceled()) {
            this.cancelCallback.onCanceled();
        } else {
            this.resultCallback.onFailure(task.getException());
        }
    }
}
