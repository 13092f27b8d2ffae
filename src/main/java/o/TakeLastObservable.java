/*
 * Emits only the last count items of a source stream, and only after that source completes.
 * subscribeActual wraps each downstream observer in a TakeLastSubscriber. That subscriber is
 * itself an ArrayDeque used as a bounded buffer, and it is handed downstream as the disposable.
 * onNext queues items, and onComplete drains them oldest first unless dispose has set the
 * cancelled flag.
 */
package o;

import java.util.ArrayDeque;

public final class TakeLastObservable<T> extends IgnorePropertiesUtil<T, T> {
    final int count;

    public TakeLastObservable(StreamSource<T> source, int i) {
        super(source);
        this.count = i;
    }

    @Override // o.IgnorePropertiesUtil
    public void subscribeActual(StreamObserver<? super T> observer) {
        this.source.subscribe(new TakeLastSubscriber(observer, this.count));
    }

    static final class TakeLastSubscriber<T> extends ArrayDeque<T> implements StreamObserver<T>, StreamDisposable {
        private static final long serialVersionUID = 7240042530241604978L;
        volatile boolean cancelled;
        final int count;
        final StreamObserver<? super T> downstream;
        StreamDisposable upstream;

        TakeLastSubscriber(StreamObserver<? super T> observer, int i) {
            this.downstream = observer;
            this.count = i;
        }

        @Override // o.StreamObserver
        public void onSubscribe(StreamDisposable disposable) {
            // Only an upstream accepted by the check is stored. This subscriber goes downstream so
            // that the consumer can cancel through dispose.
            if (DisposableChecks.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override // o.StreamObserver
        public void onNext(T t) {
            // A full buffer drops its oldest item before adding. With count 2 and items a, b, c,
            // the buffer ends holding b, c.
            if (this.count == size()) {
                poll();
            }
            offer(t);
        }

        @Override // o.StreamObserver
        public void onError(Throwable th) {
            // Errors pass straight through, and buffered items are never emitted on this path.
            this.downstream.onError(th);
        }

        @Override // o.StreamObserver
        public void onComplete() {
            StreamObserver<? super T> observer = this.downstream;
            // cancelled is checked before each item, so dispose stops the drain midway. A null
            // poll means the buffer is empty, and completion is signalled only if no cancel
            // arrived meanwhile.
            while (!this.cancelled) {
                T poll = poll();
                if (poll == null) {
                    if (!this.cancelled) {
                        observer.onComplete();
                    }
                    return;
                }
                observer.onNext(poll);
            }
        }

        @Override // o.StreamDisposable
        public void dispose() {
            // The flag makes repeated dispose calls reach the upstream only once.
            if (!this.cancelled) {
                this.cancelled = true;
                this.upstream.dispose();
            }
        }

        @Override // o.StreamDisposable
        public boolean isDisposed() {
            return this.cancelled;
        }
    }
}
