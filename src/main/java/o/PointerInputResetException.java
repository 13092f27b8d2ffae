/*
 * Cancellation exception for a pointer input reset that records no stack trace, so creating one
 * stays cheap.
 */
package o;

import java.util.concurrent.CancellationException;

final class PointerInputResetException extends CancellationException {
    public PointerInputResetException() {
        super("Pointer input was reset");
    }

    @Override
    public Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
