/*
 * Exposes completion, cancellation and failure state, and hands results to listeners.
 */
package o;

public interface Pending<T, U> {
    void dispatch(Listener<? super U> listener, T result);

    Throwable failure();

    boolean isCancelled();

    boolean isDone();

    int status(int i);
}
