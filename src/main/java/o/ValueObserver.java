/*
 * onNext keeps only the latest value in the inherited field. onError clears that value, stores the
 * error in valueOf and then calls countDown().
 */
package o;

public final class ValueObserver<T> extends isJacksonStdImpl<T> {
    @Override
    public void onNext(T t) {
        this.INotificationSideChannel = t;
    }

    @Override
    public void onError(Throwable error) {
        // The value is cleared before countDown(), so code waiting on the latch sees only the
        // error, not a stale value.
        this.INotificationSideChannel = null;
        this.valueOf = error;
        countDown();
    }
}
