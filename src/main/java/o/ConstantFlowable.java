/*
 * Emits one fixed value: each subscriber gets a ConstantSubscription built around that value, and
 * call() hands the same value back directly through ConstantSupplier.
 */
package o;

public final class ConstantFlowable<T> extends BaseFlowable<T> implements ConstantSupplier<T> {
    private final T value;

    public ConstantFlowable(T value) {
        this.value = value;
    }

    @Override
    protected void subscribeActual(FlowSubscriber<? super T> subscriber) {
        subscriber.onSubscribe(new ConstantSubscription<T>(subscriber, this.value));
    }

    @Override
    public T call() {
        return this.value;
    }
}
