/*
 * Relays items from the main source only after the other source has emitted an item or completed.
 * Main items that arrive earlier are dropped. Both subscriptions share a two-slot disposable: slot
 * 0 holds the main source and slot 1 holds the other source. An error from either source, or
 * completion of the main source, disposes both and ends the downstream. Signals reach downstream
 * through a serializing wrapper, because the two sources can signal from different threads.
 */
package o;

public final class PairedSource<T, U> extends UpstreamObservable<T, T> {
    final StreamSource<U> other;

    public PairedSource(StreamSource<T> source, StreamSource<U> other) {
        super(source);
        this.other = other;
    }

    @Override
    public void subscribeActual(StreamObserver<? super T> observer) {
        SerializingObserver serialized = new SerializingObserver(observer);
        // The composite is handed downstream before either source is subscribed, so downstream
        // disposal cancels both sources.
        DisposableSlots composite = new DisposableSlots(2);
        serialized.onSubscribe(composite);
        MainObserver mainObserver = new MainObserver(serialized, composite);
        // The other source is subscribed first, so it can open the gate before the main source
        // starts emitting.
        this.other.subscribe(new OtherObserver(composite, mainObserver, serialized));
        source.subscribe(mainObserver);
    }

    final class OtherObserver implements StreamObserver<U> {
        DisposableResource otherDisposable;
        final DisposableSlots composite;
        final MainObserver<T> mainObserver;
        final SerializingObserver<T> downstream;

        OtherObserver(DisposableSlots composite, MainObserver<T> mainObserver, SerializingObserver<T> downstream) {
            this.composite = composite;
            this.mainObserver = mainObserver;
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(DisposableResource disposable) {
            if (DisposableChecks.validate(this.otherDisposable, disposable)) {
                this.otherDisposable = disposable;
                this.composite.setSlot(1, disposable);
            }
        }

        @Override
        public void onNext(U u) {
            // One item is enough to open the gate. The other subscription is dropped right away,
            // and later items from it are not needed.
            this.otherDisposable.dispose();
            this.mainObserver.otherReady = true;
        }

        @Override
        public void onError(Throwable th) {
            this.composite.dispose();
            this.downstream.onError(th);
        }

        @Override
        public void onComplete() {
            // Completion without any item still opens the gate, so main items flow afterward.
            this.mainObserver.otherReady = true;
        }
    }

    static final class MainObserver<T> implements StreamObserver<T> {
        /**
         * Set by OtherObserver, possibly on another thread, which is why this field is volatile.
         */
        volatile boolean otherReady;
        /**
         * Once set, later items skip the volatile read of otherReady.
         */
        boolean passed;
        DisposableResource upstream;
        final StreamObserver<? super T> downstream;
        final DisposableSlots composite;

        MainObserver(StreamObserver<? super T> downstream, DisposableSlots composite) {
            this.downstream = downstream;
            this.composite = composite;
        }

        @Override
        public void onSubscribe(DisposableResource disposable) {
            if (DisposableChecks.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.composite.setSlot(0, disposable);
            }
        }

        @Override
        public void onNext(T t) {
            // Items arriving before the gate opens are discarded, not buffered.
            if (this.passed) {
                this.downstream.onNext(t);
            } else if (this.otherReady) {
                this.passed = true;
                this.downstream.onNext(t);
            }
        }

        @Override
        public void onError(Throwable th) {
            this.composite.dispose();
            this.downstream.onError(th);
        }

        @Override
        public void onComplete() {
            // Disposing the composite also cancels the other source if it is still running.
            this.composite.dispose();
            this.downstream.onComplete();
        }
    }
}
