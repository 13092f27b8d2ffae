/*
 * Wraps an upstream Observable so that each subscriber is decorated with an ObserverWrapper
 * carrying the observer factory and scheduler given at construction.
 */
package o;

import io.reactivex.Observable;

public final class SharedObservable<T> extends ObservableOperator<T, T> {
    private final ObserverFactory<? super Event> observerFactory;
    private final Scheduler scheduler;

    public SharedObservable(Observable<T> observableSource, ObserverFactory<? super Event> observerFactory, Scheduler scheduler) {
        super(observableSource);
        this.observerFactory = observerFactory;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        // Nothing runs until subscription, and every subscribe call creates a new wrapper.
        SubscriptionHelper.subscribe(new ObserverWrapper<>(observer, this.observerFactory, this.scheduler));
    }
}
