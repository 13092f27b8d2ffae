/*
 * Gives a WrappedPipe view, reusing this object when it already is one.
 */
package o;

public abstract class OnceWrapper<T> extends Source<T> implements Pipe<T, T>, Sink<T> {
    public final OnceWrapper<T> wrapped() {
        return this instanceof WrappedPipe ? this : new WrappedPipe<>(this);
    }
}
