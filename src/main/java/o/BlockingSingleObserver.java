/*
 * Keeps the first item, then disposes the upstream and counts down; an error is recorded only
 * while no item has arrived.
 */
package o;

public final class BlockingSingleObserver<T> extends BlockingObserverBase<T> {
    @Override
    public void onNext(T t) {
        if (value == null) {
            value = t;
            upstream.dispose();
            countDown();
        }
    }

    @Override
    public void onError(Throwable th) {
        if (value == null) {
            error = th;
        }
        countDown();
    }
}
