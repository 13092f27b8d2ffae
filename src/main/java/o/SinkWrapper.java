/*
 * Adapts a StreamPublisher into a StreamSource by forwarding each subscription straight to the
 * wrapped publisher.
 */
package o;

public final class SinkWrapper<T>
extends StreamSource<T> {
    final StreamPublisher<T> delegate;

    public SinkWrapper(StreamPublisher<T> publisher) {
        this.delegate = publisher;
    }

    @Override
    protected void subscribeActual(StreamSubscriber<? super T> subscriber) {
        this.delegate.subscribe(subscriber);
    }
}
