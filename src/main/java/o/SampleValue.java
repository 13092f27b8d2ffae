/*
 * Observable that emits one fixed value. Each subscription creates a new scalar subscription from
 * the subscriber and the value, hands it to onSubscribe, and then runs it. call() returns the same
 * value synchronously, without any subscription.
 */
package o;

import io.reactivex.Observable;

public final class SampleValue<T> extends Observable<T> implements KotshiPolarisTabJsonAdapter<T> {
    private final T value;

    public SampleValue(T value) {
        this.value = value;
    }

    @Override
    protected void subscribeActual(removeFeatureStatedefault<? super T> subscriber) {
        getNumStage.BuiltInFictitiousFunctionClassFactory scalarSubscription = new getNumStage.BuiltInFictitiousFunctionClassFactory<>(subscriber, this.value);
        subscriber.onSubscribe(scalarSubscription);
        scalarSubscription.run();
    }

    @Override
    public T call() {
        return this.value;
    }
}
