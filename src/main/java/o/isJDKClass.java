/*
 * Base for getGenericInterfaces implementations whose final INotificationSideChannel always throws
 * UnsupportedOperationException.
 */
package o;

public abstract class isJDKClass<T> implements getGenericInterfaces<T> {
    @Override
    public final boolean INotificationSideChannel(final T t) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
