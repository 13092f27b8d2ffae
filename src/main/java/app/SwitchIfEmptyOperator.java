/*
 * Mirrors an upstream EventSource and, if the upstream completes without emitting, switches to a
 * fallback source. The same observer is subscribed to the fallback, and both subscriptions feed
 * one SubscriptionSlot that the downstream receives once, up front.
 */
package app;

public final class SwitchIfEmptyOperator<T> extends IgnorePropertiesUtil<T, T> {
    final EventSource<? extends T> fallback;

    public SwitchIfEmptyOperator(EventSource<T> upstream, EventSource<? extends T> fallback) {
        super(upstream);
        this.fallback = fallback;
    }

    @Override
    public void subscribeActual(EventObserver<? super T> observer) {
        SwitchIfEmptyObserver switchIfEmptyObserver = new SwitchIfEmptyObserver(observer, this.fallback);
        // The arbiter is handed downstream before the upstream subscription starts, so the
        // downstream already holds a handle when events begin.
        observer.onSubscribe(switchIfEmptyObserver.arbiter);
        source.subscribe(switchIfEmptyObserver);
    }

    // Subscribes to the fallback when the upstream completes without emitting an item.
    static final class SwitchIfEmptyObserver<T>
    implements EventObserver<T> {
        final EventSource<? extends T> fallback;
        final EventObserver<? super T> downstream;
        boolean isEmpty;
        final SubscriptionSlot arbiter;

        SwitchIfEmptyObserver(EventObserver<? super T> downstream, EventSource<? extends T> fallback) {
            this.downstream = downstream;
            this.fallback = fallback;
            this.isEmpty = true;
            this.arbiter = new SubscriptionSlot();
        }

        @Override
        public void onSubscribe(SubscriptionHandle handle) {
            // Called once for the upstream and again for the fallback, so the slot is updated with
            // whichever source is currently active.
            this.arbiter.update(handle);
        }

        @Override
        public void onNext(T t) {
            if (this.isEmpty) {
                this.isEmpty = false;
            }
            this.downstream.onNext(t);
        }

        @Override
        public void onError(Throwable throwable) {
            this.downstream.onError(throwable);
        }

        @Override
        public void onComplete() {
            if (this.isEmpty) {
                // The flag is cleared before subscribing to the fallback. If the fallback also
                // completes empty, the next onComplete goes downstream instead of subscribing to
                // the fallback again.
                this.isEmpty = false;
                this.fallback.subscribe(this);
            } else {
                this.downstream.onComplete();
            }
        }
    }
}
