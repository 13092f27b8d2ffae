/*
 * Single source that hands a stored value to each subscriber at once. onSubscribe gets an
 * already-disposed handle, then onSuccess delivers the value synchronously.
 */
package o;

public final class JustSingle<T> extends BaseSingle<T>
{
    final T value;
    
    public JustSingle(final T value) {
        this.value = value;
    }
    
    @Override
    protected void subscribeActual(final SingleObserver<? super T> observer) {
        observer.onSubscribe(Disposables.disposed());
        observer.onSuccess(this.value);
    }
}
