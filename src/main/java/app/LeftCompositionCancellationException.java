/*
 * A CancellationException with a fixed message about a coroutine scope leaving composition, whose
 * fillInStackTrace records an empty stack trace.
 */
package app;

import java.util.concurrent.CancellationException;

final class LeftCompositionCancellationException extends CancellationException {
    @Override
    public Throwable fillInStackTrace() {
        // Returning without calling super skips capturing the stack, which makes each instance
        // cheap to create.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    public LeftCompositionCancellationException() {
        super("The coroutine scope left the composition");
    }
}
