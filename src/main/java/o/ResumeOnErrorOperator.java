/*
 * A flowable operator that, when the source fails, switches downstream to a fallback publisher
 * that resumeFunction picks from the error. ResumeSubscriber is an ArbiterSubscription, so the
 * fallback's subscription takes the source's place behind the same downstream subscription. The
 * done and errored flags make sure only the first error can start a switch.
 */
package o;

import io.reactivex.exceptions.CompositeException;

public final class ResumeOnErrorOperator<T> extends UpstreamFlowable<T, T> {
    final StreamFunction<? super Throwable, ? extends StreamPublisher<? extends T>> resumeFunction;
    final boolean delayErrors;

    public ResumeOnErrorOperator(FlowableSource<T> subject, StreamFunction<? super Throwable, ? extends StreamPublisher<? extends T>> resumeFunction, boolean delayErrors) {
        super(subject);
        this.resumeFunction = resumeFunction;
        this.delayErrors = delayErrors;
    }

    @Override
    protected void subscribeActual(StreamSubscriber<? super T> observer) {
        ResumeSubscriber<T> parent = new ResumeSubscriber<>(observer, this.resumeFunction, this.delayErrors);
        // Downstream receives the arbiter before the source subscribes, so it can request from it
        // first.
        observer.onSubscribe(parent);
        source.subscribeFlowable(parent);
    }

    static final class ResumeSubscriber<T> extends ArbiterSubscription implements FlowSubscriber<T> {
        private static final long serialVersionUID = 4063763155303814625L;
        final StreamSubscriber<? super T> downstream;
        final boolean delayErrors;
        final StreamFunction<? super Throwable, ? extends StreamPublisher<? extends T>> resumeFunction;
        boolean done;
        boolean errored;
        long produced;

        ResumeSubscriber(StreamSubscriber<? super T> actual, StreamFunction<? super Throwable, ? extends StreamPublisher<? extends T>> resumeFunction, boolean delayError) {
            super(false);
            this.downstream = actual;
            this.resumeFunction = resumeFunction;
            this.delayErrors = delayError;
        }

        @Override
        public void onSubscribe(StreamSubscription s) {
            setSubscription(s);
        }

        @Override
        public void onNext(T t) {
            if (!this.done) {
                if (!this.errored) {
                    // Only the original source's items are counted. After a switch, errored is set
                    // and fallback items pass through uncounted.
                    this.produced++;
                }
                this.downstream.onNext(t);
            }
        }

        @Override
        public void onError(Throwable t) {
            if (!this.errored) {
                this.errored = true;
                // With delayErrors set, a Throwable that isn't an Exception, such as an Error,
                // goes straight downstream with no fallback.
                if (this.delayErrors && !(t instanceof Exception)) {
                    this.downstream.onError(t);
                    return;
                }
                StreamPublisher<? extends T> p;
                try {
                    p = NullChecks.requireNonNull(this.resumeFunction.apply(t), "The nextSupplier returned a null Publisher");
                } catch (Throwable e) {
                    FatalErrors.throwIfFatal(e);
                    // Downstream gets both the original error and the failure from resumeFunction,
                    // wrapped together.
                    this.downstream.onError(new CompositeException(t, e));
                    return;
                }
                // Items the source already delivered are reported through produced before the
                // fallback subscribes. For example, three items before the error give produced(3).
                long r = this.produced;
                if (r != 0) {
                    produced(r);
                }
                p.subscribe(this);
            } else if (this.done) {
                ErrorPlugins.onError(t);
            } else {
                this.downstream.onError(t);
            }
        }

        @Override
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                // Setting errored as well stops a late error from being treated as a first failure
                // that starts a fallback.
                this.errored = true;
                this.downstream.onComplete();
            }
        }
    }
}
