/*
 * Counts the items a source emits and, when the source completes, emits that count as one Long
 * followed by completion. subscribeActual wraps each observer in a CountingSubscriber and
 * subscribes it to cancel_3. Errors pass straight through and no count is sent for them.
 */
package o;

public final class Named<T> extends IgnorePropertiesUtil<T, Long> {
    public Named(getLongBuilder<T> source) {
        super(source);
    }

    @Override
    public final void subscribeActual(ArrayBuilders$BooleanBuilder<? super Long> observer) {
        cancel_3.subscribe(new CountingSubscriber(observer));
    }

    /**
     * Sits between upstream and the downstream observer and serves as the downstream's handle, so
     * dispose and isDisposed go straight to upstream.
     */
    static final class CountingSubscriber implements ArrayBuilders$BooleanBuilder<Object>, isGroovyMetaClassGetter {
        final ArrayBuilders$BooleanBuilder<? super Long> downstream;
        /**
         * Starts at zero for each subscriber; a long keeps a long stream from overflowing the
         * tally.
         */
        long count;
        isGroovyMetaClassGetter upstream;

        CountingSubscriber(ArrayBuilders$BooleanBuilder<? super Long> observer) {
            this.downstream = observer;
        }

        @Override
        public final void onSubscribe(isGroovyMetaClassGetter disposable) {
            // Upstream is stored and the downstream told only when validate accepts this
            // subscription, and this object is passed as the handle.
            if (findRawSuperTypes.validate(this.upstream, disposable)) {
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
        public final void onNext(Object item) {
            // Items are not forwarded and only the tally grows: three onNext calls then onComplete
            // give the downstream a single onNext(3L).
            this.count++;
        }

        @Override
        public final void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public final void onComplete() {
            this.downstream.onNext(Long.valueOf(this.count));
            this.downstream.onComplete();
        }
    }
}
