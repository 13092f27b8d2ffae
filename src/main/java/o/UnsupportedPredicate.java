/*
 * Base class whose test always throws UnsupportedOperationException; being final, subclasses
 * cannot override it.
 */
package o;

public abstract class UnsupportedPredicate<T> implements onGenericMotionEvent<T> {
    @Override
    public final boolean test(T t) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
