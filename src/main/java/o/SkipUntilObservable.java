/*
 * Mirrors the source observable's items only after a second observable has emitted an item or
 * completed; items arriving earlier are dropped. subscribeActual subscribes the other source
 * first, then the main source, and both share one two-slot CompositeDisposable so disposing it
 * cancels both. OtherObserver opens a volatile gate flag on MainObserver; MainObserver checks it
 * per item and, once one item has passed, keeps a plain done flag. An error from either side
 * disposes both subscriptions and goes downstream.
 */
package o;

public final class SkipUntilObservable<T, U> extends AbstractObservable<T, T> {
    final ObservableSource<U> other;
    
    public SkipUntilObservable(final ObservableSource<T> source, final ObservableSource<U> other) {
        super(source);
        this.other = other;
    }
    
    @Override
    public void subscribeActual(final Observer<? super T> observer) {
        final DownstreamObserver<T> downstream = new DownstreamObserver<T>(observer);
        // Slot 0 holds the main subscription and slot 1 the other's, each filled by that
        // observer's onSubscribe.
        final CompositeDisposable composite = new CompositeDisposable(2);
        downstream.onSubscribe(composite);
        final MainObserver<T> main = new MainObserver<T>(downstream, composite);
        // The other source is subscribed first so a synchronous emission from it can open the gate
        // before the main source starts emitting.
        this.other.subscribe(new OtherObserver(composite, main, downstream));
        this.source.subscribe(main);
    }
    
    // Opens the gate of the main observer once the other source emits or completes.
    final class OtherObserver implements Observer<U>
    {
        final CompositeDisposable composite;
        final MainObserver<T> main;
        final DownstreamObserver<T> downstream;
        Disposable upstream;
        
        OtherObserver(final CompositeDisposable composite, final MainObserver<T> main, final DownstreamObserver<T> downstream) {
            this.composite = composite;
            this.main = main;
            this.downstream = downstream;
        }
        
        @Override
        public void onSubscribe(final Disposable d) {
            // The subscription is stored and registered in slot 1 only if DisposableHelper.set
            // accepts it.
            if (DisposableHelper.set(this.upstream, d)) {
                this.upstream = d;
                this.composite.setResource(1, d);
            }
        }
        
        @Override
        public void onNext(final U value) {
            // One item from the other source is enough, so its subscription is disposed and the
            // gate opened.
            this.upstream.dispose();
            this.main.gate = true;
        }
        
        @Override
        public void onError(final Throwable e) {
            this.composite.dispose();
            this.downstream.onError(e);
        }
        
        /**
         * Completion without any item also opens the gate, unlike an error, which ends the whole
         * stream.
         */
        @Override
        public void onComplete() {
            this.main.gate = true;
        }
    }
    
    // Drops source items until the gate is open, then forwards all of them.
    static final class MainObserver<T> implements Observer<T>
    {
        final Observer<? super T> downstream;
        final CompositeDisposable composite;
        Disposable upstream;
        /**
         * Written from the other source's callbacks and read from the main source's, hence
         * volatile.
         */
        volatile boolean gate;
        /**
         * Touched only in onNext; once true, items pass without reading the volatile gate.
         */
        boolean done;
        
        MainObserver(final Observer<? super T> downstream, final CompositeDisposable composite) {
            this.downstream = downstream;
            this.composite = composite;
        }
        
        @Override
        public void onSubscribe(final Disposable d) {
            if (DisposableHelper.set(this.upstream, d)) {
                this.upstream = d;
                this.composite.setResource(0, d);
            }
        }
        
        @Override
        public void onNext(final T value) {
            // For source items a, b, c with the other source emitting between a and b: a is
            // dropped, b sets done and passes, c passes through done.
            if (this.done) {
                this.downstream.onNext(value);
            }
            else if (this.gate) {
                this.done = true;
                this.downstream.onNext(value);
            }
        }
        
        @Override
        public void onError(final Throwable e) {
            this.composite.dispose();
            this.downstream.onError(e);
        }
        
        @Override
        public void onComplete() {
            // Source completion ends the stream even if the gate never opened, and disposing the
            // composite also cancels the other subscription.
            this.composite.dispose();
            this.downstream.onComplete();
        }
    }
}
