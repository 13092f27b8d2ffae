/*
 * Passes items through until one satisfies the predicate. Each item is delivered downstream first
 * and then tested, and the first match disposes upstream and completes, so the matching item is
 * included. The done flag stops later items and duplicate terminal signals.
 */
package app;

public final class TakeUntilPredicateObservable<T> extends IgnorePropertiesUtil<T, T> {
    final Predicate<? super T> predicate;

    public TakeUntilPredicateObservable(ObservableSource<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        this.source.subscribe(new FilterObserver<>(observer, this.predicate));
    }

    static final class FilterObserver<T> implements Observer<T>, Disposable {
        boolean done;
        final Observer<? super T> downstream;
        final Predicate<? super T> predicate;
        Disposable upstream;

        FilterObserver(Observer<? super T> actual, Predicate<? super T> predicate) {
            this.downstream = actual;
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Only when validate accepts d is it stored and downstream told. dispose() and
            // isDisposed() require this to have happened, since upstream starts null.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onNext(T t) {
            if (!this.done) {
                this.downstream.onNext(t);
                try {
                    // For example, with a predicate x > 2 and a source of 1, 2, 3, 4, downstream
                    // receives 1, 2, 3 and then onComplete.
                    if (!this.predicate.test(t)) {
                        return;
                    }
                } catch (Throwable ex) {
                    // A throwing predicate disposes upstream and becomes an onError; the item
                    // being tested has already been delivered.
                    Exceptions.throwIfFatal(ex);
                    this.upstream.dispose();
                    onError(ex);
                    return;
                }
                this.done = true;
                this.upstream.dispose();
                this.downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable e) {
            if (this.done) {
                // Errors arriving after termination go to KotlinAnnotationIntrospector.onError
                // instead of downstream.
                KotlinAnnotationIntrospector.onError(e);
                return;
            }
            this.done = true;
            this.downstream.onError(e);
        }

        @Override
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                this.downstream.onComplete();
            }
        }
    }
}
