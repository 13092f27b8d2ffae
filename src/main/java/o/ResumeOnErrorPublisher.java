/*
 * Stream operator that hands source errors to the inherited resubscribe logic instead of passing
 * them downstream, driven by a publisher that the handler builds. Each subscription creates a
 * serialized processor of Throwables and passes it to resumeFunction to obtain that publisher. It
 * then links a Receiver over the source with a ResumeSubscriber. Source completion cancels the
 * receiver and completes downstream.
 */
package o;

public final class ResumeOnErrorPublisher<T> extends ChainedStreamSource<T, T> {

    final StreamFunction<? super StreamSource<Throwable>, ? extends StreamPublisher<?>> resumeFunction;

    public ResumeOnErrorPublisher(StreamSource<T> source, StreamFunction<? super StreamSource<Throwable>, ? extends StreamPublisher<?>> handler) {
        super(source);
        this.resumeFunction = handler;
    }

    @Override
    public void subscribeInternal(StreamSubscriber<? super T> subscriber) {
        // Downstream is wrapped once here and shared by the whole subscription; the failure path
        // below still signals the unwrapped subscriber.
        SerializingSubscriber serializedSubscriber = new SerializingSubscriber(subscriber);
        // Buffered processor created with 8, then serialized so its inputs are delivered one at a
        // time.
        StreamProcessor processor = BufferedProcessor.create(8).serialized();
        StreamPublisher<?> next;
        try {
            next = (StreamPublisher) NullChecks.requireNonNull(((StreamFunction) this.resumeFunction).apply(processor), "handler returned a null Publisher");
        } catch (Throwable th) {
            FatalErrors.rethrowIfFatal(th);
            EmptyStreamSubscription.fail(th, subscriber);
            return;
        }
        // receiver.subscriber is set inside the onSubscribe argument, so it is in place before
        // onSubscribe runs, before the handler's publisher subscribes the receiver, and before
        // onNext(0) signals it.
        RepeatWhenSupport.Receiver receiver = new RepeatWhenSupport.Receiver(this.source);
        subscriber.onSubscribe(receiver.subscriber = new ResumeSubscriber(serializedSubscriber, processor, receiver));
        next.subscribe(receiver);
        receiver.onNext(0);
    }

    static final class ResumeSubscriber<T> extends RepeatWhenSupport.SourceSubscriber<T, Throwable> {
        private static final long serialVersionUID = -2680129890138081029L;

        ResumeSubscriber(StreamSubscriber<? super T> subscriber, StreamProcessor<Throwable> processor, StreamSubscription subscription) {
            super(subscriber, processor, subscription);
        }

        @Override
        public void onError(Throwable th) {
            // Errors are not forwarded downstream here; they go to the inherited resubscribe.
            resubscribe(th);
        }

        @Override
        public void onComplete() {
            // Cancels the receiver before completing downstream.
            receiver.cancel();
            downstream.onComplete();
        }
    }
}
