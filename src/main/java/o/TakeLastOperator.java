/*
 * A stream operator that buffers upstream items and, on completion, emits only the last count of
 * them downstream in arrival order. subscribeActual attaches a TakeLastSubscriber. That subscriber
 * is itself the buffer, an ArrayDeque, and also the handle given downstream, so a downstream
 * dispose sets its cancelled flag and disposes upstream. Errors are forwarded at once, and
 * buffered items are then never emitted.
 */
package o;

import java.util.ArrayDeque;

public final class TakeLastOperator<T> extends UpstreamStream<T, T> {
    final int count;

    public TakeLastOperator(StreamSource<T> upstreamSource, int count) {
        super(upstreamSource);
        this.count = count;
    }

    @Override
    public void subscribeActual(StreamObserver<? super T> observer) {
        this.source.subscribe(new TakeLastSubscriber<>(observer, this.count));
    }

    static final class TakeLastSubscriber<T> extends ArrayDeque<T> implements StreamObserver<T>, StreamHandle {
        private static final long serialVersionUID = 7240042530241604978L;
        volatile boolean cancelled;
        final StreamObserver<? super T> downstream;
        final int limit;
        StreamHandle upstream;

        TakeLastSubscriber(StreamObserver<? super T> observer, int limit) {
            this.downstream = observer;
            this.limit = limit;
        }

        @Override
        public void onSubscribe(StreamHandle handle) {
            // HandleChecks.validate decides whether the handle is accepted. Only then is it stored
            // and this subscriber handed downstream as the handle.
            if (HandleChecks.validate(this.upstream, handle)) {
                this.upstream = handle;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            // Keep only the last `limit` items.
            if (this.limit == size()) {
                // poll drops the oldest item at the head. Example: with limit 3, after a, b and c
                // the item d removes a, leaving b, c, d.
                poll();
            }
            // offer appends at the tail. ArrayDeque rejects null, so a null item throws here.
            offer(t);
        }

        @Override
        public void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public void onComplete() {
            StreamObserver<? super T> observer = this.downstream;
            // Drains from the head, so items reach downstream in arrival order. Checking cancelled
            // before each poll stops emission soon after downstream disposes mid-drain.
            while (!this.cancelled) {
                T poll = poll();
                // A null poll means the buffer is empty, because ArrayDeque never holds nulls.
                if (poll != null) {
                    observer.onNext(poll);
                } else if (!this.cancelled) {
                    observer.onComplete();
                    return;
                } else {
                    return;
                }
            }
        }

        @Override
        public void dispose() {
            // upstream is stored before this handle is passed downstream, so it is set whenever
            // downstream can call dispose. Once the flag is seen as set, later calls do nothing.
            if (!this.cancelled) {
                this.cancelled = true;
                this.upstream.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return this.cancelled;
        }
    }
}
