/*
 * Drops items from the start of a stream while a predicate holds, then passes every later item
 * through. subscribeActual wraps each downstream observer in a FilterObserver, which keeps the
 * upstream handle and forwards errors and completion unchanged. For example, with x < 3 over 1, 2,
 * 3, 1, the output is 3, 1.
 */
package o;

public final class SkipWhileObservable<T> extends ObservableWithSource<T, T> {
    final ItemPredicate<? super T> predicate;

    @Override
    public void subscribeActual(ItemObserver<? super T> observer) {
        this.source.subscribe(new FilterObserver<>(observer, predicate));
    }

    public SkipWhileObservable(Source<T> source, ItemPredicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    static final class FilterObserver<T> implements ItemObserver<T>, DisposableHandle {
        final ItemObserver<? super T> downstream;
        final ItemPredicate<? super T> predicate;
        DisposableHandle upstream;
        // Set once the predicate first fails; every later item is passed on unchecked.
        boolean done;

        FilterObserver(ItemObserver<? super T> observer, ItemPredicate<? super T> predicate) {
            this.downstream = observer;
            this.predicate = predicate;
        }

        @Override
        public final void onSubscribe(DisposableHandle disposable) {
            // The upstream handle is stored only when validate accepts it. dispose and isDisposed
            // go through that handle, so they rely on onSubscribe having run first.
            if (DisposableChecks.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public final void dispose() {
            this.upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public final void onNext(T item) {
            if (this.done) {
                this.downstream.onNext(item);
                return;
            }
            boolean skip;
            // A predicate that throws ends the stream: upstream is disposed before the error goes
            // downstream.
            try {
                skip = this.predicate.test(item);
            } catch (Throwable error) {
                FatalErrors.throwIfFatal(error);
                this.upstream.dispose();
                this.downstream.onError(error);
                return;
            }
            // A true result drops the item; the first false result sets done and emits that item.
            if (!skip) {
                this.done = true;
                this.downstream.onNext(item);
            }
        }

        @Override
        public final void onError(Throwable error) {
            this.downstream.onError(error);
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }
    }
}
