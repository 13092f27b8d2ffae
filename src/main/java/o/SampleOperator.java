/*
 * Samples a source stream: each item from the sampler stream forwards the most recent source item
 * downstream, if one arrived since the previous sample. The main observer keeps the latest item in
 * its own AtomicReference slot, and the sampler's observer calls run, which takes and clears that
 * slot. Downstream is wrapped in a SerializedObserver because signals from the two streams can
 * arrive on different threads. With emitLast set, a pending item is also sent when either stream
 * completes; otherwise it is dropped.
 */
package o;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class SampleOperator<T> extends BaseObservable<T, T> {
    final ObservableSource<?> sampler;
    /**
     * Picks which main observer subscribeActual builds; a subscription keeps that choice for its
     * lifetime.
     */
    final boolean emitLast;

    public SampleOperator(ObservableSource<T> source,
                          ObservableSource<?> sampler, boolean emitLast) {
        super(source);
        this.sampler = sampler;
        this.emitLast = emitLast;
    }

    @Override
    public void subscribeActual(Observer<? super T> downstream) {
        SerializedObserver<T> serial = new SerializedObserver<T>(downstream);

        if (emitLast) {
            source.subscribe(new SampleMainEmitLast<T>(serial, sampler));
        } else {
            source.subscribe(new SampleMainNoLast<T>(serial, sampler));
        }
    }

    /**
     * The inherited reference value is the latest unsampled item, and null means nothing is
     * pending.
     */
    abstract static class SampleMainObserver<T> extends AtomicReference<T> implements Observer<T>, Disposable {

        private static final long serialVersionUID = -3517602651313910099L;

        final Observer<? super T> downstream;

        final ObservableSource<?> sampler;

        /**
         * Holds the sampler subscription; once it becomes DISPOSED, isDisposed reports this whole
         * observer as disposed.
         */
        final AtomicReference<Disposable> otherDisposable = new AtomicReference<Disposable>();

        Disposable upstream;

        SampleMainObserver(Observer<? super T> actual, ObservableSource<?> other) {
            this.downstream = actual;
            this.sampler = other;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);

                // The sampler is subscribed only after downstream has had onSubscribe, so no
                // sample can reach downstream first. The null check skips subscribing when the
                // sampler link was already set or disposed, for example if downstream disposed
                // during onSubscribe.
                if (otherDisposable.get() == null) {
                    sampler.subscribe(new OtherObserver<T>(this));
                }
            }
        }

        @Override
        public void onNext(T t) {
            // Overwrites any earlier unsampled item, so only the newest survives. For example,
            // items 1, 2, 3 followed by one sampler tick emit only 3.
            lazySet(t);
        }

        @Override
        public void onError(Throwable t) {
            // Cancels the sampler first so no further samples follow the error.
            DisposableHelper.dispose(otherDisposable);
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            DisposableHelper.dispose(otherDisposable);
            completion();
        }

        boolean setOther(Disposable o) {
            return DisposableHelper.replace(otherDisposable, o);
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(otherDisposable);
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return otherDisposable.get() == DisposableHelper.DISPOSED;
        }

        /**
         * An error or completion from the sampler ends the source side too, by disposing upstream
         * before signalling downstream.
         */
        public void otherError(Throwable e) {
            upstream.dispose();
            downstream.onError(e);
        }

        public void otherComplete() {
            upstream.dispose();
            completion();
        }

        abstract void completion();

        abstract void run();

        void emit() {
            // getAndSet(null) clears the slot, so an item is emitted at most once even when two
            // ticks arrive with no new item between them.
            T value = getAndSet(null);
            if (value != null) {
                downstream.onNext(value);
            }
        }
    }

    static final class SampleMainNoLast<T> extends SampleMainObserver<T> {

        private static final long serialVersionUID = -3029755663834015785L;

        SampleMainNoLast(Observer<? super T> actual, ObservableSource<?> other) {
            super(actual, other);
        }

        @Override
        void completion() {
            downstream.onComplete();
        }

        @Override
        void run() {
            emit();
        }
    }

    static final class SampleMainEmitLast<T> extends SampleMainObserver<T> {

        private static final long serialVersionUID = -3029755663834015785L;

        /**
         * Work-in-progress counter that serializes run and completion. Only the caller that moves
         * it up from 0 emits; any other caller just raises it, and the drain loop repeats once per
         * raise.
         */
        final AtomicInteger wip;

        /**
         * Set before the wip increment, so a drain already in progress sees it on a later pass and
         * finishes with onComplete.
         */
        volatile boolean emitLast;

        SampleMainEmitLast(Observer<? super T> actual, ObservableSource<?> other) {
            super(actual, other);
            this.wip = new AtomicInteger();
        }

        @Override
        void completion() {
            emitLast = true;
            // If a drain is running, completion only raises wip; the running loop then reads the
            // flag, emits the final item and completes.
            if (wip.getAndIncrement() == 0) {
                emit();
                downstream.onComplete();
            }
        }

        @Override
        void run() {
            if (wip.getAndIncrement() == 0) {
                do {
                    // Reading the flag before emitting means a completion that lands during this
                    // pass is handled on the next pass, which the raised wip guarantees.
                    boolean last = emitLast;
                    emit();
                    if (last) {
                        downstream.onComplete();
                        return;
                    }
                } while (wip.decrementAndGet() != 0);
            }
        }
    }

    /**
     * Relays the sampler's signals to the parent: each item triggers a sample, and an error or
     * completion ends the whole operator.
     */
    static final class OtherObserver<T> implements Observer<Object> {
        final SampleMainObserver<T> parent;

        OtherObserver(SampleMainObserver<T> parent) {
            this.parent = parent;
        }
        @Override
        public void onSubscribe(Disposable d) {
            parent.setOther(d);
        }

        @Override
        public void onNext(Object t) {
            parent.run();
        }

        @Override
        public void onError(Throwable t) {
            parent.otherError(t);
        }

        @Override
        public void onComplete() {
            parent.otherComplete();
        }
    }
}
