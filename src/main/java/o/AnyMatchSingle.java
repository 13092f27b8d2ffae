/*
 * Reports whether any item from an observable source satisfies a predicate, as a single Boolean
 * result. Subscribing hands the source an AnyMatchObserver that wraps the downstream observer. The
 * observer tests each item. On the first match it disposes the upstream and emits true, and
 * completion without a match emits false. A done flag shared by its callbacks means the first
 * terminal outcome is the only one delivered downstream.
 */
package o;

public final class AnyMatchSingle<T> extends ArrayBuilders$FloatBuilder<Boolean> implements FusibleToObservable<Boolean> {
    final ObservableStreamSource<T> source;
    final ItemPredicate<? super T> predicate;

    public AnyMatchSingle(ObservableStreamSource<T> source, ItemPredicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override // o.ArrayBuilders$FloatBuilder
    protected void cancel(ArrayBuilders$IntBuilder<? super Boolean> observer) {
        // Each subscription gets its own observer, so the done flag and upstream handle belong to
        // one subscriber.
        this.source.subscribe(new AnyMatchObserver<>(observer, this.predicate));
    }

    @Override // o.FusibleToObservable
    public ObservableStream<Boolean> fuseToObservable() {
        return KotlinAnnotationIntrospector.cancelAll(new JSONWrappedObject(this.source, this.predicate));
    }

    static final class AnyMatchObserver<T> implements ArrayBuilders$BooleanBuilder<T>, DisposableHandle {
        final ArrayBuilders$IntBuilder<? super Boolean> downstream;
        final ItemPredicate<? super T> predicate;
        boolean done;
        DisposableHandle upstream;

        AnyMatchObserver(ArrayBuilders$IntBuilder<? super Boolean> downstream, ItemPredicate<? super T> predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
        }

        @Override // o.ArrayBuilders$BooleanBuilder
        public void onSubscribe(DisposableHandle d) {
            // Stores the handle and passes this observer downstream only when
            // DisposableHandles.validate accepts it, so dispose and isDisposed act on the stored
            // upstream.
            if (DisposableHandles.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override // o.ArrayBuilders$BooleanBuilder
        public void onNext(T t) {
            if (this.done) {
                return;
            }
            boolean matches;
            try {
                matches = this.predicate.test(t);
            } catch (Throwable ex) {
                FatalErrors.throwIfFatal(ex);
                // Upstream is disposed before reporting so no further items arrive; onError then
                // sets done.
                this.upstream.dispose();
                onError(ex);
                return;
            }
            // For items 1, 4, 7 and an is-even test, 1 fails, 4 ends the stream with true and 7 is
            // ignored.
            if (matches) {
                this.done = true;
                this.upstream.dispose();
                this.downstream.onSuccess(true);
            }
        }

        @Override // o.ArrayBuilders$BooleanBuilder
        public void onError(Throwable t) {
            if (this.done) {
                KotlinAnnotationIntrospector.values(t);
                return;
            }
            this.done = true;
            this.downstream.onError(t);
        }

        @Override // o.ArrayBuilders$BooleanBuilder
        public void onComplete() {
            if (this.done) {
                return;
            }
            this.done = true;
            this.downstream.onSuccess(false);
        }

        @Override // o.DisposableHandle
        public void dispose() {
            this.upstream.dispose();
        }

        @Override // o.DisposableHandle
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }
    }
}
