/*
 * CancellationException with the fixed message "Mutation interrupted" whose stack trace stays
 * empty.
 */
package o;

import java.util.concurrent.CancellationException;

final class CreateWorkoutBody extends CancellationException {
    public CreateWorkoutBody() {
        super("Mutation interrupted");
    }

    // Disable stacktrace capture
    @Override
    public Throwable fillInStackTrace() {
        // The Throwable constructor calls this method, so every instance ends up with an empty
        // trace.
        this.setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
