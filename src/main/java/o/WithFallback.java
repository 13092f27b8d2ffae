/*
 * Replays its source each time it completes until a condition says stop. subscribeActual hands the
 * downstream one findSuperClasses object, then RepeatSubscriber subscribes to the source, forwards
 * items and errors unchanged and, on each completion, asks the BooleanProvider whether to finish.
 * A true answer completes downstream, false resubscribes, and a throw from the condition reaches
 * downstream as an error. Every new upstream handle is passed to that shared findSuperClasses
 * object.
 */
package o;

import java.util.concurrent.atomic.AtomicInteger;

public final class WithFallback<T>
extends UpstreamObservable<T, T> {
    final BooleanProvider condition;

    public WithFallback(getBooleanBuilder<T> observableSource, BooleanProvider booleanProvider) {
        super(observableSource);
        this.condition = booleanProvider;
    }

    @Override
    public void subscribeActual(ArrayBuilders$BooleanBuilder<? super T> observer) {
        findSuperClasses serialSubscription = new findSuperClasses();
        observer.onSubscribe(serialSubscription);
        RepeatSubscriber<T> repeatSubscriber = new RepeatSubscriber<T>(observer, this.condition, serialSubscription, this.source);
        repeatSubscriber.drain();
    }

    static final class RepeatSubscriber<T> extends AtomicInteger implements ArrayBuilders$BooleanBuilder<T> {
        private static final long serialVersionUID = -7098360935104053232L;
        final ArrayBuilders$BooleanBuilder<? super T> downstream;
        final findSuperClasses serial;
        final getLongBuilder<? extends T> source;
        final BooleanProvider condition;

        RepeatSubscriber(ArrayBuilders$BooleanBuilder<? super T> observer, BooleanProvider booleanProvider, findSuperClasses serialSubscription, getLongBuilder<? extends T> publisher) {
            this.downstream = observer;
            this.serial = serialSubscription;
            this.source = publisher;
            this.condition = booleanProvider;
        }

        @Override
        public void onSubscribe(isGroovyMetaClassGetter disposable) {
            // Passes each new upstream handle to the shared findSuperClasses object that
            // downstream already holds.
            this.serial.cancelAll(disposable);
        }

        @Override
        public void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override
        public void onError(Throwable throwable) {
            this.downstream.onError(throwable);
        }

        @Override
        public void onComplete() {
            boolean bl;
            // The condition is read once per completion; if it throws, the throwable goes to
            // isJodaTimeClass.cancel and to downstream, and no resubscription follows.
            try {
                bl = this.condition.getAsBoolean();
            } catch (Throwable throwable) {
                isJodaTimeClass.cancel(throwable);
                this.downstream.onError(throwable);
                return;
            }
            if (bl) {
                this.downstream.onComplete();
            } else {
                this.drain();
            }
        }

        /**
         * The inherited AtomicInteger counts pending resubscriptions, so a source that completes
         * synchronously inside subscribe only raises the count instead of recursing: the count
         * goes from 1 to 2, the loop subtracts 1, leaving 1, and subscribes again; when a pass
         * adds nothing, subtracting 1 gives 0 and the loop ends.
         */
        void drain() {
            if (this.getAndIncrement() == 0) {
                int n = 1;
                do {
                    this.source.subscribe(this);
                    n = this.addAndGet(-n);
                } while (n != 0);
            }
        }
    }
}
