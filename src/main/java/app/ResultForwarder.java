/*
 * Connects a finished task to a completion target. dispatch schedules a ContinuationRunner on the
 * executor with the outcome. The success, failure and cancel callbacks each pass their signal
 * straight to the target. The static accessors give that runner the continuation and the target.
 */
package app;

import java.util.concurrent.Executor;

final class ResultForwarder<TResult, TContinuationResult> implements SuccessCallback<TContinuationResult>, FailureCallback, CancelCallback, TaskListener {
    private final Executor executor;
    private final ResultContinuation target;
    private final CompletionTarget listener;

    @Override
    public final void clear() {
        // Always throws, so this forwarder cannot be detached the way CrankCadenceListener can.
        throw new UnsupportedOperationException();
    }

    public ResultForwarder(Executor executor, ResultContinuation resultContinuation, CompletionTarget completionTarget) {
        this.executor = executor;
        this.target = resultContinuation;
        this.listener = completionTarget;
    }

    @Override
    public final void onCanceled() {
        this.listener.setCanceled();
    }

    @Override
    public final void onSuccess(TContinuationResult tcontinuationresult) {
        this.listener.setResult(tcontinuationresult);
    }

    @Override
    public final void onFailure(Exception exc) {
        this.listener.setException(exc);
    }

    @Override
    public final void dispatch(TaskOutcome outcome) {
        // Unlike CrankCadenceListener, this does no check before scheduling, so every outcome gets
        // a runner.
        this.executor.execute(new ContinuationRunner(this, outcome));
    }

    static ResultContinuation getTarget(ResultForwarder forwarder) {
        return forwarder.target;
    }

    static CompletionTarget getListener(ResultForwarder forwarder) {
        return forwarder.listener;
    }
}
