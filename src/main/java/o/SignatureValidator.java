/*
 * Reactive operator that passes on only the last value its source emits. Each onNext overwrites a
 * held value, and on completion that value, if any, goes downstream before onComplete. Errors
 * clear the held value and pass straight through. dispose drops the value and disposes the
 * upstream handle.
 */
package o;

public final class SignatureValidator<T> extends UpstreamOperator<T, T> {
    public SignatureValidator(ValueSource<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(ValueObserver<? super T> observer) {
        // A fresh ValueSubscriber is made for each subscription, so each downstream observer keeps
        // its own held value.
        source.subscribe(new ValueSubscriber<>(observer));
    }

    static final class ValueSubscriber<T> implements ValueObserver<T>, DisposableHandle {
        /**
         * Latest item received; null means nothing is pending.
         */
        T value;
        final ValueObserver<? super T> downstream;
        DisposableHandle upstream;

        ValueSubscriber(ValueObserver<? super T> observer) {
            this.downstream = observer;
        }

        @Override
        public final void onSubscribe(DisposableHandle disposable) {
            // The handle is stored, and this subscriber announced downstream, only when validate
            // accepts it.
            if (MapTelemetryImplExternalSyntheticLambda0.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onError(Throwable error) {
            this.value = null;
            this.downstream.onError(error);
        }

        @Override
        public final void onComplete() {
            emitValue();
        }

        /**
         * Example: onNext(a), onNext(b), onComplete() delivers b and then completion. With no
         * onNext, only completion is delivered. The value is cleared before it is emitted.
         */
        void emitValue() {
            T t = this.value;
            if (t != null) {
                this.value = null;
                this.downstream.onNext(t);
            }
            this.downstream.onComplete();
        }

        @Override
        public final void dispose() {
            this.value = null;
            this.upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            // Reads the upstream handle, so onSubscribe must have stored one before this is
            // called.
            return this.upstream.isDisposed();
        }

        @Override
        public final void onNext(T t) {
            this.value = t;
        }
    }
}
