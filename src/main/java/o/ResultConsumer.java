/*
 * Callback that forwards a finished StatusResult to a ResultSink: a success status passes the
 * value to setResult, and any other status goes to setException as an exception built from that
 * status.
 */
package o;

final class ResultConsumer implements PendingOperation.Callback {
    final ResultSink target;

    @Override
    public final void onResult(Object result) {
        StatusResult statusResult = (StatusResult) result;
        if (statusResult.getStatus().isSuccess()) {
            this.target.setResult(statusResult.getValue());
        } else {
            this.target.setException(StatusExceptions.fromStatus(statusResult.getStatus()));
        }
    }

    ResultConsumer(ResultSource source, ResultSink target) {
        this.target = target;
    }
}
