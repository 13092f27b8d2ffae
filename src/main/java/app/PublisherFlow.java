/*
 * Adapts a FlowPublisher into a FlowSource by passing each subscriber straight to the publisher.
 */
package app;

public final class PublisherFlow<T> extends FlowSource<T> {
    final FlowPublisher<? extends T> source;

    public PublisherFlow(FlowPublisher<? extends T> publisher) {
        this.source = publisher;
    }

    @Override
    protected void subscribeActual(FlowSubscriber<? super T> subscriber) {
        this.source.subscribe(subscriber);
    }
}
