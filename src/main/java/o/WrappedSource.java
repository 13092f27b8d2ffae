/*
 * Adapts an EventSource to BaseObservable by passing each subscribing observer straight to the
 * source, with no wrapping or extra logic.
 */
package o;

public final class WrappedSource<T> extends BaseObservable<T> {
    final EventSource<T> source;

    public WrappedSource(EventSource<T> source) {
        this.source = source;
    }

    @Override // o.BaseObservable
    protected void subscribeActual(EventObserver<? super T> observer) {
        this.source.subscribe(observer);
    }
}
