/*
 * CancellationException that captures no stack: fillInStackTrace sets an empty trace and returns
 * this.
 */
package o;

import java.util.concurrent.CancellationException;

final class QuietCancellationException extends CancellationException {
    public QuietCancellationException() {
    }

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
