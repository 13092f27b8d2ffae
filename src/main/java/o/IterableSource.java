/*
 * Emits the elements of an Iterable to one subscriber. subscribeActual opens the iterator and
 * checks hasNext up front, ending with an error if either call throws, or with a completion if the
 * iterable is empty, without building a subscription. Otherwise it hands an IteratorSubscription
 * to the subscriber and, unless that subscriber accepted fusion, pushes the elements through
 * drain. With fusion, the subscriber pulls elements through poll instead.
 */
package o;

import java.util.Iterator;

public final class IterableSource<T> extends Source<T> {

    final Iterable<? extends T> source;

    public IterableSource(Iterable<? extends T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(ArrayBuilders$BooleanBuilder<? super T> s) {
        Iterator<? extends T> it;

        try {
            it = source.iterator();
        } catch (Throwable e) {
            ErrorHandling.throwIfFatal(e);
            Terminals.error(e, s);
            return;
        }

        boolean has;

        try {
            has = it.hasNext();
        } catch (Throwable e) {
            ErrorHandling.throwIfFatal(e);
            Terminals.error(e, s);
            return;
        }

        // An empty iterable completes at once, and no IteratorSubscription is created.
        if (!has) {
            Terminals.complete(s);
            return;
        }

        IteratorSubscription<T> parent = new IteratorSubscription<>(s, it);
        s.onSubscribe(parent);

        // requestFusion is reached from inside onSubscribe, so by this point fusionAccepted tells
        // whether the subscriber will poll instead of being pushed to.
        if (!parent.fusionAccepted) {
            parent.drain();
        }
    }

    static final class IteratorSubscription<T> extends FusedQueue<T> {

        final ArrayBuilders$BooleanBuilder<? super T> downstream;

        final Iterator<? extends T> iterator;

        /**
         * Volatile, so a dispose from another thread is seen by the drain loop.
         */
        volatile boolean cancelled;
        boolean exhausted;

        /**
         * Lets poll skip hasNext on its first call, since subscribeActual has already found an
         * element.
         */
        boolean started;

        boolean fusionAccepted;

        IteratorSubscription(ArrayBuilders$BooleanBuilder<? super T> downstream, Iterator<? extends T> iterator) {
            this.downstream = downstream;
            this.iterator = iterator;
        }

        void drain() {
            // hasNext was true on entry, so each pass calls next first and checks hasNext
            // afterwards. Disposal is checked before next and after onNext, so nothing further is
            // emitted once dispose is seen.
            for (;;) {
                if (isDisposed()) {
                    return;
                }

                T value;

                try {
                    // A null element becomes a NullPointerException, which is delivered through
                    // onError.
                    value = Objects.requireNonNull(iterator.next(), "The iterator returned a null value");
                } catch (Throwable e) {
                    ErrorHandling.throwIfFatal(e);
                    downstream.onError(e);
                    return;
                }

                downstream.onNext(value);

                if (isDisposed()) {
                    return;
                }

                boolean has;

                try {
                    has = iterator.hasNext();
                } catch (Throwable e) {
                    ErrorHandling.throwIfFatal(e);
                    downstream.onError(e);
                    return;
                }

                if (!has) {
                    if (!isDisposed()) {
                        downstream.onComplete();
                    }
                    return;
                }
            }
        }

        @Override
        public int requestFusion(int mode) {
            // Only a mode with bit 1 set is accepted, and 1 is returned. Any other mode gets 0,
            // and the source stays in push mode.
            if ((mode & 1) != 0) {
                fusionAccepted = true;
                return 1;
            }
            return 0;
        }

        @Override
        public T poll() {
            // Once exhausted, poll keeps returning null without touching the iterator again.
            if (exhausted) {
                return null;
            }

            if (started) {
                if (!iterator.hasNext()) {
                    exhausted = true;
                    return null;
                }
            } else {
                started = true;
            }

            return Objects.requireNonNull(iterator.next(), "The iterator returned a null value");
        }

        @Override
        public boolean isEmpty() {
            // Reports empty only after poll has seen the end or clear was called, not as soon as
            // the iterator has no next element.
            return exhausted;
        }

        @Override
        public void clear() {
            exhausted = true;
        }

        @Override
        public void dispose() {
            cancelled = true;
        }

        @Override
        public boolean isDisposed() {
            return cancelled;
        }
    }

}
