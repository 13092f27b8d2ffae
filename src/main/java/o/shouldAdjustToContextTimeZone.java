/*
 * Pairs each item from a source stream with the time that has passed since the previous event,
 * read from the given scheduler in the given unit. subscribeActual attaches a values observer to
 * the source. That observer stores a start time in onSubscribe. In onNext it reads the clock,
 * emits the item wrapped with the difference, and keeps the new reading. Errors and completion
 * pass straight to the subscriber, and dispose and isDisposed go to the upstream handle.
 */
package o;

import java.util.concurrent.TimeUnit;

public final class shouldAdjustToContextTimeZone<T> extends IgnorePropertiesUtil<T, isConstructorParameterRequired<T>> {
    final getIntBuilder scheduler;
    final TimeUnit unit;
    public shouldAdjustToContextTimeZone(getLongBuilder<T> source, TimeUnit unit, getIntBuilder scheduler) {
        super(source);
        this.scheduler = scheduler;
        this.unit = unit;
    }

    @Override
    public void subscribeActual(ArrayBuilders$BooleanBuilder<? super isConstructorParameterRequired<T>> t) {
        this.source.subscribe(new values<>(t, this.unit, this.scheduler));
    }

    static final class values<T> implements ArrayBuilders$BooleanBuilder<T>, isGroovyMetaClassGetter {
        final ArrayBuilders$BooleanBuilder<? super isConstructorParameterRequired<T>> downstream;
        final TimeUnit unit;
        final getIntBuilder scheduler;
        isGroovyMetaClassGetter upstream;
        /**
         * Holds the reading of the previous event and is first set in onSubscribe, so the first
         * item's interval counts from subscription.
         */
        long lastTime;
        values(ArrayBuilders$BooleanBuilder<? super isConstructorParameterRequired<T>> actual, TimeUnit unit, getIntBuilder scheduler) {
            this.downstream = actual;
            this.scheduler = scheduler;
            this.unit = unit;
        }

        @Override
        public void onSubscribe(isGroovyMetaClassGetter d) {
            // The handle and the start time are stored only when findRawSuperTypes.cancel accepts
            // the new handle, and downstream hears of the subscription only after lastTime is set.
            if (findRawSuperTypes.cancel(this.upstream, d)) {
                this.upstream = d;
                this.lastTime = this.scheduler.now(unit);
                downstream.onSubscribe(this);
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
            // For example, in milliseconds: subscribed at 100, with items at 150 and 400, the
            // emitted intervals are 50 and 250.
            long now = this.scheduler.now(unit);
            long last = this.lastTime;
            this.lastTime = now;
            downstream.onNext(new isConstructorParameterRequired<T>(t, now - last, unit));
        }

        @Override
        public void onError(Throwable t) {
            this.downstream.onError(t);
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }
    }
}
