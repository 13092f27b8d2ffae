/*
 * Adapts a ValueSource into a SingleValue. Each subscription wraps the observer in a
 * WrappingObserver, which forwards success and error through ValueEmitter and passes itself
 * downstream so that disposal reaches the upstream handle.
 */
package app;

public final class SourceWrapper<T>
extends SingleValue<T> {
    final ValueSource<? extends T> source;

    public SourceWrapper(ValueSource<? extends T> valueSource) {
        this.source = valueSource;
    }

    @Override
    public void subscribeActual(ValueObserver<? super T> observer) {
        this.source.subscribe(wrap(observer));
    }

    public static <T> ResultObserver<T> wrap(ValueObserver<? super T> observer) {
        return new WrappingObserver<>(observer);
    }

    static final class WrappingObserver<T>
    extends ValueEmitter<T>
    implements ResultObserver<T> {
        private static final long serialVersionUID = 3786543492451018833L;
        SubscriptionHandle upstream;

        WrappingObserver(ValueObserver<? super T> observer) {
            super(observer);
        }

        @Override
        public void dispose() {
            super.dispose();
            this.upstream.dispose();
        }

        @Override
        public void onError(Throwable throwable) {
            this.emitError(throwable);
        }

        @Override
        public void onSubscribe(SubscriptionHandle handle) {
            // The handle is stored and announced downstream only when SubscriptionChecks.validate
            // accepts it against the current one.
            if (SubscriptionChecks.validate(this.upstream, handle)) {
                this.upstream = handle;
                // Downstream gets this wrapper rather than the upstream handle, so its dispose
                // runs both ValueEmitter's dispose and the upstream's.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            this.emitSuccess(value);
        }
    }
}
