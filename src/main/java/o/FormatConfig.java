/*
 * Limits a source stream to at most count items, then completes the downstream and disposes the
 * upstream. subscribeActual wraps each downstream observer in its own TakeSubscriber, so every
 * subscription counts down on its own. TakeSubscriber sits between the source and the downstream.
 * onSubscribe ends at once for a zero count or otherwise hands itself downstream, onNext
 * decrements remaining, and the done flag stops any event from passing after the first terminal
 * one.
 */
package o;

public final class FormatConfig<T> extends IgnorePropertiesUtil<T, T> {
    final long count;

    static final class TakeSubscriber<T> implements ArrayBuilders$BooleanBuilder<T>, isGroovyMetaClassGetter {
        boolean done;
        isGroovyMetaClassGetter upstream;
        final ArrayBuilders$BooleanBuilder<? super T> downstream;
        long remaining;

        TakeSubscriber(ArrayBuilders$BooleanBuilder<? super T> downstream, long count) {
            this.downstream = downstream;
            this.remaining = count;
        }

        @Override
        public void onSubscribe(isGroovyMetaClassGetter disposable) {
            // Continues only when findRawSuperTypes.cancel accepts the new disposable against the
            // current upstream.
            if (findRawSuperTypes.cancel(this.upstream, disposable)) {
                this.upstream = disposable;
                // A zero count disposes the upstream and passes the downstream to
                // findSuperTypes.INotificationSideChannel instead of subscribing it, so no item is
                // ever forwarded.
                if (this.remaining == 0) {
                    this.done = true;
                    disposable.dispose();
                    findSuperTypes.INotificationSideChannel(this.downstream);
                    return;
                }
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T value) {
            if (!this.done) {
                long previous = this.remaining;
                this.remaining = previous - 1;
                // Testing the old value lets a count of 3 forward items 1 to 3. The third leaves
                // remaining at 0, so last is true and onComplete follows it.
                if (previous > 0) {
                    boolean last = this.remaining == 0;
                    this.downstream.onNext(value);
                    if (last) {
                        onComplete();
                    }
                }
            }
        }

        @Override
        public void onError(Throwable error) {
            // A second terminal event goes to KotlinAnnotationIntrospector.values instead of the
            // downstream.
            if (this.done) {
                KotlinAnnotationIntrospector.values(error);
                return;
            }
            this.done = true;
            this.upstream.dispose();
            this.downstream.onError(error);
        }

        @Override
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                this.upstream.dispose();
                this.downstream.onComplete();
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
    }

    public FormatConfig(getLongBuilder<T> source, long count) {
        super(source);
        this.count = count;
    }

    @Override
    protected void subscribeActual(ArrayBuilders$BooleanBuilder<? super T> observer) {
        this.cancel_3.subscribe(new TakeSubscriber<>(observer, this.count));
    }
}
