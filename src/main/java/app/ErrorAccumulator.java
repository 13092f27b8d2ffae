/*
 * Keeps a single Throwable in an atomic reference. Both adding and terminating go through static
 * helpers in ErrorReferences, which receive this reference.
 */
package app;

import java.util.concurrent.atomic.AtomicReference;

public final class ErrorAccumulator extends AtomicReference<Throwable> {

    private static final long serialVersionUID = 3949248817947090603L;

    public boolean addThrowable(Throwable t) {
        return ErrorReferences.addThrowable(this, t);
    }

    public Throwable terminate() {
        return ErrorReferences.terminate(this);
    }
}
