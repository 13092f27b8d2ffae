/*
 * Turns each upstream item into a notification through a selector, then replays it downstream as a
 * value, an error or a completion. subscribeActual wraps the downstream observer in
 * DematerializeObserver and subscribes that wrapper to the source, so every upstream signal passes
 * through it. The wrapper keeps a done flag. Once an error or completion ends the stream, it
 * disposes upstream and stops mapping items. Late error notifications and late errors then go to
 * StreamHooks.onError instead of downstream.
 */
package o;

public final class DematerializeWithSelector<T, R> extends UpstreamItemStream<T, R> {
    /**
     * Maps one upstream item to the notification to emit in its place; a null result is not
     * allowed.
     */
    final MappingFunction<? super T, ? extends StreamNotification<R>> selector;

    public DematerializeWithSelector(ItemSource<T> source, MappingFunction<? super T, ? extends StreamNotification<R>> selector) {
        super(source);
        this.selector = selector;
    }

    @Override
    public void subscribeActual(ItemObserver<? super R> observer) {
        this.source.subscribe(new DematerializeObserver<>(observer, this.selector));
    }

    static final class DematerializeObserver<T, R> implements ItemObserver<T>, DisposableHandle {
        final ItemObserver<? super R> downstream;
        final MappingFunction<? super T, ? extends StreamNotification<R>> selector;
        /**
         * Set in onSubscribe; dispose and isDisposed forward to it, so they rely on onSubscribe
         * having run first.
         */
        DisposableHandle upstream;
        /**
         * Set by the first terminal signal, after which items are no longer mapped and a second
         * completion is ignored.
         */
        boolean done;

        DematerializeObserver(ItemObserver<? super R> observer, MappingFunction<? super T, ? extends StreamNotification<R>> selector) {
            this.downstream = observer;
            this.selector = selector;
        }

        @Override // o.ItemObserver
        public void onSubscribe(DisposableHandle d) {
            // The handle is stored, and this wrapper is passed downstream, only when validate
            // accepts it.
            if (DisposableChecks.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override // o.DisposableHandle
        public void dispose() {
            this.upstream.dispose();
        }

        @Override // o.DisposableHandle
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override // o.ItemObserver
        public void onNext(T item) {
            // After termination, an item is not passed to the selector. If the item is itself an
            // error notification, its error goes to StreamHooks.onError; anything else is dropped.
            if (this.done) {
                if (item instanceof StreamNotification) {
                    StreamNotification received = (StreamNotification) item;
                    if (received.isOnError()) {
                        StreamHooks.onError(received.getError());
                        return;
                    }
                    return;
                }
                return;
            }
            StreamNotification<? extends R> notification;
            // A throwable from the selector or from the null check, once past throwIfFatal,
            // disposes upstream and ends the stream through onError.
            try {
                notification = (StreamNotification) NullChecks.requireNonNull(this.selector.apply(item), "The selector returned a null Notification");
            } catch (Throwable ex) {
                FatalErrors.throwIfFatal(ex);
                this.upstream.dispose();
                onError(ex);
                return;
            }
            // Upstream is disposed before the terminal call so that no further items arrive. For
            // example, if item 3 maps to a completion, downstream gets the values of items 1 and 2
            // and then onComplete.
            if (notification.isOnError()) {
                this.upstream.dispose();
                onError(notification.getError());
            } else if (notification.isOnComplete()) {
                this.upstream.dispose();
                onComplete();
            } else {
                // A value notification passes its value on and keeps the stream open.
                this.downstream.onNext((R) notification.getValue());
            }
        }

        @Override // o.ItemObserver
        public void onError(Throwable e) {
            // A second terminal error is not delivered downstream; it is sent to
            // StreamHooks.onError.
            if (this.done) {
                StreamHooks.onError(e);
                return;
            }
            this.done = true;
            this.downstream.onError(e);
        }

        @Override // o.ItemObserver
        public void onComplete() {
            // Completion after any terminal signal is dropped, so downstream sees at most one
            // terminal event from this wrapper.
            if (this.done) {
                return;
            }
            this.done = true;
            this.downstream.onComplete();
        }
    }
}
