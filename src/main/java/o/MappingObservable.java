/*
 * Wraps a single-value source so that its value passes through a mapper before it reaches the
 * downstream observer. Subscribing creates a MappingObserver around the caller's observer and
 * subscribes that wrapper to the source. The wrapper forwards the subscription handle and errors
 * unchanged and applies the mapper only on success. A mapper that throws or returns null turns the
 * success into an error for the downstream.
 */
package o;

public final class MappingObservable<T, R> extends SingleTask<R> {
    final Mapper<? super T, ? extends R> mapper;
    final SingleTaskSource<? extends T> source;

    public MappingObservable(SingleTaskSource<? extends T> source, Mapper<? super T, ? extends R> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override // o.SingleTask
    protected void subscribeActual(SingleTaskObserver<? super R> observer) {
        this.source.subscribe(new MappingObserver(observer, this.mapper));
    }

    static final class MappingObserver<T, R> implements SingleTaskObserver<T> {
        final SingleTaskObserver<? super R> downstream;
        final Mapper<? super T, ? extends R> mapper;

        MappingObserver(SingleTaskObserver<? super R> downstream, Mapper<? super T, ? extends R> mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override // o.SingleTaskObserver
        public void onSubscribe(DisposableHandle disposable) {
            this.downstream.onSubscribe(disposable);
        }

        @Override // o.SingleTaskObserver
        public void onSuccess(T t) {
            R r;
            try {
                // A null mapper result is rejected here, so it lands in the same catch as a thrown
                // exception; the throwable goes through FatalErrors.throwIfFatal first and is then
                // routed to onError instead of onSuccess.
                r = (R) NullChecks.requireNonNull((R) this.mapper.apply(t), "The mapper function returned a null value.");
            } catch (Throwable th) {
                FatalErrors.throwIfFatal(th);
                onError(th);
                return;
            }
            // The call sits outside the try block, so an exception thrown by the downstream's own
            // onSuccess propagates to the caller rather than producing a second, error signal.
            this.downstream.onSuccess(r);
        }

        @Override // o.SingleTaskObserver
        public void onError(Throwable th) {
            this.downstream.onError(th);
        }
    }
}
