/*
 * Resubscribes to its source each time a handler publisher emits, with the handler driven by
 * completions of that source. On subscribe, the mapper turns a processor into the handler. Each
 * time the source completes, the inner subscriber pushes 0 into the processor, and each item the
 * handler then emits reaches MainSubscriber.onNext, which subscribes the source again with the
 * same inner subscriber. An error from the source goes straight downstream. An error or completion
 * from the handler cancels the current source and ends the downstream.
 */
package o;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapPublisher<T> extends getStressLevelValue<T, T> {
    /**
     * Receives the processor carrying completion signals and returns the handler publisher whose
     * items trigger resubscription.
     */
    final MapsEntryFunction<? super UnknownServiceException<Object>, ? extends SmallSortedMapEntryIterator<?>> mapper;

    /**
     * Subscribes to the handler; the inherited integer counts pending resubscription signals so
     * only one caller runs the loop in onNext at a time.
     */
    static final class MainSubscriber<T, U> extends AtomicInteger implements _checkBinaryWrite<Object>, addPath {
        private static final long serialVersionUID = 2827772011130406689L;
        BaseInnerSubscriber<T, U> inner;
        final AtomicReference<addPath> subscription;
        final SmallSortedMapEntryIterator<T> source;
        /**
         * Demand counter handed, together with the subscription reference, to the helpers in
         * onSubscribe and request.
         */
        final AtomicLong requested;

        MainSubscriber(SmallSortedMapEntryIterator<T> source) {
            this.source = source;
            this.subscription = new AtomicReference();
            this.requested = new AtomicLong();
        }

        @Override
        public void onSubscribe(addPath subscription) {
            getCircleStrokeColorAsColorInt.BuiltInFictitiousFunctionClassFactory(this.subscription, this.requested, subscription);
        }

        @Override
        public void onNext(Object obj) {
            // Only the caller that moves the counter from 0 enters; others just increment, and the
            // loop runs once more for each, e.g. a second signal arriving mid-loop raises the
            // count to 2, so decrementAndGet gives 1 and the source is subscribed again.
            if (getAndIncrement() == 0) {
                do {
                    // Returns without decrementing, so the counter stays nonzero and later signals
                    // never enter the loop once the handler is cancelled.
                    if (this.subscription.get() == getCircleStrokeColorAsColorInt.CANCELLED) {
                        return;
                    }
                    // The same inner subscriber serves every round, so its produced count and
                    // downstream span all subscriptions.
                    this.source.subscribe(this.inner);
                } while (decrementAndGet() != 0);
            }
        }

        @Override
        public void onError(Throwable th) {
            // The handler has ended, so the current source is cancelled before the downstream
            // receives the same terminal signal.
            this.inner.cancel();
            this.inner.downstream.onError(th);
        }

        @Override
        public void onComplete() {
            this.inner.cancel();
            this.inner.downstream.onComplete();
        }

        @Override
        public void request(long j) {
            getCircleStrokeColorAsColorInt.setIconSize(this.subscription, this.requested, j);
        }

        @Override
        public void cancel() {
            getCircleStrokeColorAsColorInt.findIgnoreUnknownProperties(this.subscription);
        }
    }

    /**
     * Inner subscriber for the source: an error ends the downstream, while completion is turned
     * into a signal for the handler.
     */
    static final class CompletionMapSubscriber<T> extends BaseInnerSubscriber<T, Object> {
        private static final long serialVersionUID = -2680129890138081029L;

        CompletionMapSubscriber(invalidate<? super T> downstream, shouldHideDivider<Object> processor, addPath subscription) {
            super(downstream, processor, subscription);
        }

        @Override
        public void onError(Throwable th) {
            // Cancels the handler subscription first, so the resubscribe loop sees it cancelled.
            this.upstream.cancel();
            this.downstream.onError(th);
        }

        @Override
        public void onComplete() {
            // The value 0 only marks that one round of the source finished.
            onInnerValue(Integer.valueOf(0));
        }
    }

    /**
     * Shared base for the inner subscriber: forwards source items downstream and counts them per
     * round.
     */
    static abstract class BaseInnerSubscriber<T, U> extends _finishNonStdToken implements _checkBinaryWrite<T> {
        private static final long serialVersionUID = -5604623027276966720L;
        protected final invalidate<? super T> downstream;
        protected final shouldHideDivider<U> innerSubscriber;
        /**
         * Items forwarded downstream since the last completion; reset in onInnerValue.
         */
        private long produced;
        protected final addPath upstream;

        BaseInnerSubscriber(invalidate<? super T> downstream, shouldHideDivider<U> processor, addPath subscription) {
            super(false);
            this.downstream = downstream;
            this.innerSubscriber = processor;
            this.upstream = subscription;
        }

        @Override
        public final void onSubscribe(addPath subscription) {
            setIconSize(subscription);
        }

        @Override
        public final void onNext(T t) {
            this.produced++;
            this.downstream.onNext(t);
        }

        protected final void onInnerValue(U u) {
            // Gives the inherited method that onSubscribe also uses the INSTANCE value in place of
            // the finished round's subscription.
            setIconSize(initializeTelemetryService.INSTANCE);
            long j = this.produced;
            // Reports the round's count to the inherited method only when nonzero, then resets it,
            // e.g. 5 forwarded items give findIgnoreUnknownProperties(5) and produced 0.
            if (j != 0) {
                this.produced = 0;
                findIgnoreUnknownProperties(j);
            }
            // Requests one signal from the handler before pushing the value, so each completion
            // comes with demand for one resubscription.
            this.upstream.request(1);
            this.innerSubscriber.onNext(u);
        }

        @Override
        public final void cancel() {
            // Cancels the current source through the base class and the handler through upstream.
            super.cancel();
            this.upstream.cancel();
        }
    }

    public FlatMapPublisher(UnknownServiceException<T> source, MapsEntryFunction<? super UnknownServiceException<Object>, ? extends SmallSortedMapEntryIterator<?>> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(invalidate<? super T> downstream) {
        // Downstream is wrapped once and shared by every round of the source.
        accessupdateChoreographerAndPostFrameCallback wrappedDownstream = new accessupdateChoreographerAndPostFrameCallback<>(downstream);
        shouldHideDivider processor = getReplaceCharCount.accessgetALLcp(8).buildTransitiondefault();
        SmallSortedMapEntryIterator publisher;
        try {
            // A null handler fails with the given message; that failure and any exception from the
            // mapper land in the catch.
            publisher = (SmallSortedMapEntryIterator) setTextDirection.BuiltInFictitiousFunctionClassFactory(((MapsEntryFunction) this.mapper).apply(processor), "handler returned a null Publisher");
        } catch (Throwable th) {
            MediaSessionCompatRegistrationCallbackHandler.BuiltInFictitiousFunctionClassFactory(th);
            // Passes the failure and the downstream to a helper and returns without subscribing
            // anything.
            initializeTelemetryService.findIgnoreUnknownProperties(th, downstream);
            return;
        }
        MainSubscriber mainSubscriber = new MainSubscriber<>(this.setIconSize);
        // Links both subscribers before any subscription starts: the inner one's upstream is the
        // main subscriber, and the main one's inner field must be set before its onNext runs.
        downstream.onSubscribe(mainSubscriber.inner = new CompletionMapSubscriber<>(wrappedDownstream, processor, mainSubscriber));
        publisher.subscribe(mainSubscriber);
        // This first signal performs the initial subscription to the source.
        mainSubscriber.onNext(Integer.valueOf(0));
    }
}
