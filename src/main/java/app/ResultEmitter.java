package app;

import o.DisposableResource;

/**
 * Emitter side of a single-value callback: signals one success value or an error
 * and can be associated with a {@link DisposableResource}.
 *
 * @param <T> the value type to emit
 */
public
interface ResultEmitter<T> {

    /**
     * Signal the given {@code value} to the downstream consumer.
     *
     * @param value the value to signal
     */
    void onSuccess(T value);

    /**
     * Signal the given {@link Throwable} to the downstream consumer.
     *
     * @param throwable the exception instance to signal
     * @see #tryOnError(Throwable)
     */
    void onError(Throwable throwable);

    /**
     * Associates a {@link DisposableResource} with this {@code ResultEmitter} instance.
     *
     * @param emitter the resource to associate
     * @see #isDisposed()
     */
    void onSubscribe(DisposableResource emitter);

    /**
     * Try signalling the given {@link Throwable} to the downstream consumer.
     *
     * @param throwable the exception instance to signal
     * @return true if the error was sent
     */
    boolean tryOnError(Throwable throwable);

    /**
     * Returns true if this emitter has been disposed.
     * @return true if the emitter is disposed
     */
    boolean isDisposed();
}
