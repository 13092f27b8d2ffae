/*
 * Producer side of a ResultFuture. Each setter forwards to one private ResultFutureImpl, and
 * getFuture hands out that same object. The CancelSignal constructor registers a CancelListener
 * bound to this source, and futureOf lets package code reach the future.
 */
package o;

public class CompletionSource<TResult> {
    private final ResultFutureImpl future = new ResultFutureImpl();

    public CompletionSource(CancelSignal cancelSignal) {
        cancelSignal.register(new CancelListener(this));
    }

    public boolean trySetResult(TResult tresult) {
        return this.future.trySetResult(tresult);
    }

    public void setResult(TResult tresult) {
        this.future.setResult(tresult);
    }

    public boolean trySetException(Exception exc) {
        return this.future.trySetException(exc);
    }

    public void setException(Exception exc) {
        this.future.setException(exc);
    }

    public ResultFuture<TResult> getFuture() {
        return this.future;
    }

    static ResultFutureImpl futureOf(CompletionSource completionSource) {
        return completionSource.future;
    }

    public CompletionSource() {
    }
}
