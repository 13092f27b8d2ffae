package o;

import io.reactivex.Observable;

/**
 * Bridges an Observable source to a StreamSubscriber by wrapping each subscriber
 * before subscribing it to the source.
 */
public final class SubscriberWrappedSource<T> extends UnknownServiceException<T> {
    private final Observable<T> source;

    public SubscriberWrappedSource(Observable<T> downstream) {
        this.source = downstream;
    }

    @Override // o.UnknownServiceException
    protected void findIgnoreUnknownProperties(StreamSubscriber<? super T> observer) {
        this.source.subscribe(new SubscriberWrapper(observer));
    }

    /**
     * Forwards every signal unchanged. request() is empty, so downstream demand never reaches the
     * source.
     */
    static final class SubscriberWrapper<T> implements StreamObserver<T>, StreamSubscription {
        final StreamSubscriber<? super T> downstream;
        StreamDisposable upstream;

        SubscriberWrapper(StreamSubscriber<? super T> subscriber) {
            this.downstream = subscriber;
        }

        @Override // o.StreamObserver
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override // o.StreamObserver
        public void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override // o.StreamObserver
        public void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override // o.StreamObserver
        public void onSubscribe(StreamDisposable disposable) {
            // Store upstream first: downstream may call cancel() from inside onSubscribe, and
            // cancel() reads upstream.
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }

        @Override // o.StreamSubscription
        public void request(long j) {
        }

        @Override // o.StreamSubscription
        public void cancel() {
            this.upstream.dispose();
        }
    }
}
