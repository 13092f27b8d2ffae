/*
 * Mirrors whichever of several sources signals first: the first source to emit an item, error or
 * completion wins and every other inner observer is cancelled. subscribeActual takes the sources
 * from the array or, when that is null, from the iterable, handles zero and one source directly,
 * and hands two or more to AmbCoordinator. The coordinator creates one AmbInnerObserver per source
 * with a 1-based index and settles the race through a shared AtomicInteger, where 0 means
 * undecided and -1 means disposed.
 */
package o;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class combineNamesToInclude<T> extends getBooleanBuilder<T> {
    final getLongBuilder<? extends T>[] sources;
    final Iterable<? extends getLongBuilder<? extends T>> sourcesIterable;

    public combineNamesToInclude(getLongBuilder<? extends T>[] sources, Iterable<? extends getLongBuilder<? extends T>> sourcesIterable) {
        this.sources = sources;
        this.sourcesIterable = sourcesIterable;
    }

    @Override
    public void subscribeActual(ArrayBuilders$BooleanBuilder<? super T> observer) {
        getLongBuilder<? extends T>[] arrs = this.sources;
        int n;
        // A null array means the iterable is used; its elements are copied into a growable array
        // that starts with 8 slots.
        if (arrs == null) {
            arrs = new getLongBuilder[8];
            try {
                Iterator<? extends getLongBuilder<? extends T>> iterator = this.sourcesIterable.iterator();
                n = 0;
                while (iterator.hasNext()) {
                    getLongBuilder<? extends T> source = iterator.next();
                    // A null element ends the subscription with a NullPointerException sent to the
                    // observer, and none of the sources read so far are subscribed.
                    if (source == null) {
                        findSuperTypes.valueOf(new NullPointerException("One of the sources is null"), observer);
                        return;
                    }
                    if (n == arrs.length) {
                        // Growth happens only when the array is full and adds a quarter of its
                        // size: 8 becomes 10, then 12, then 15.
                        getLongBuilder<? extends T>[] grown = new getLongBuilder[n + (n >> 2)];
                        System.arraycopy(arrs, 0, grown, 0, n);
                        arrs = grown;
                    }
                    arrs[n] = source;
                    ++n;
                }
            } catch (Throwable e) {
                // A failure thrown by the iterable is reported to the observer rather than
                // propagated to the caller.
                isJodaTimeClass.cancel(e);
                findSuperTypes.valueOf(e, observer);
                return;
            }
        } else {
            n = arrs.length;
        }
        // With no sources, nothing is subscribed and the observer is handed to
        // findSuperTypes.INotificationSideChannel.
        if (n == 0) {
            findSuperTypes.INotificationSideChannel(observer);
            return;
        }
        // A single source has nothing to race against, so the observer subscribes to it directly
        // without a coordinator.
        if (n == 1) {
            arrs[0].subscribe(observer);
            return;
        }
        // For iterable input only the first n slots are filled; the coordinator is sized to n, so
        // the trailing null slots are never read.
        new AmbCoordinator<T>(observer, n).subscribeAll(arrs);
    }

    static final class AmbCoordinator<T>
    implements isGroovyMetaClassGetter {
        final AtomicInteger winnerIndex;
        final AmbInnerObserver<T>[] inners;
        final ArrayBuilders$BooleanBuilder<? super T> downstream;

        AmbCoordinator(ArrayBuilders$BooleanBuilder<? super T> actual, int count) {
            this.winnerIndex = new AtomicInteger();
            this.downstream = actual;
            this.inners = new AmbInnerObserver[count];
        }

        /**
         * All inner observers are created before any source is subscribed, so tryWin can cancel
         * any of them even if an early source signals synchronously.
         */
        public void subscribeAll(getLongBuilder<? extends T>[] sources) {
            AmbInnerObserver<T>[] a = this.inners;
            int length = a.length;
            // Inner indices are 1-based; 0 means no winner yet.
            for (int i = 0; i < length; ++i) {
                a[i] = new AmbInnerObserver<T>(this, i + 1, this.downstream);
            }
            // The downstream receives the coordinator before any source is subscribed, so it can
            // dispose the race before it starts.
            this.winnerIndex.lazySet(0);
            this.downstream.onSubscribe(this);
            for (int i = 0; i < length; ++i) {
                // Stops once a winner exists or the race was disposed (-1); for example, if the
                // first source emits during its own subscribe, the remaining sources are never
                // subscribed.
                if (this.winnerIndex.get() != 0) return;
                sources[i].subscribe(a[i]);
            }
        }

        /**
         * Returns true only for the winning index. When the race is undecided, a compare-and-set
         * from 0 picks one winner, which then cancels every other inner, skipping slot index - 1
         * because indices are 1-based. For example, with three inners, if index 2 wins, a[0] and
         * a[2] are cancelled. Once a winner is decided, the result is true only when the stored
         * value equals index; after dispose the value is -1, so no index can win.
         */
        public boolean tryWin(int index) {
            boolean bl2 = true;
            int cur = this.winnerIndex.get();
            if (cur == 0) {
                bl2 = false;
                if (this.winnerIndex.compareAndSet(0, index)) {
                    AmbInnerObserver<T>[] a = this.inners;
                    int n = a.length;
                    for (int i = 0; i < n; ++i) {
                        if (i + 1 == index) continue;
                        a[i].cancel();
                    }
                    bl2 = true;
                }
            } else if (cur != index) {
                bl2 = false;
            }
            return bl2;
        }

        @Override
        public void dispose() {
            // Setting -1 blocks later wins, because tryWin claims only from 0; a repeated dispose
            // skips the cancel loop.
            if (this.winnerIndex.get() != -1) {
                this.winnerIndex.lazySet(-1);
                for (AmbInnerObserver<T> a : this.inners) {
                    a.cancel();
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return this.winnerIndex.get() == -1;
        }
    }

    /**
     * Keeps its upstream disposable in the AtomicReference it extends, so cancel can dispose it
     * through findRawSuperTypes.cancelAll.
     */
    static final class AmbInnerObserver<T>
    extends AtomicReference<isGroovyMetaClassGetter>
    implements ArrayBuilders$BooleanBuilder<T> {
        private static final long serialVersionUID = -1185974347409665484L;
        final AmbCoordinator<T> parent;
        final int index;
        final ArrayBuilders$BooleanBuilder<? super T> downstream;
        /**
         * Set once this inner has won; after that, signals go straight downstream without touching
         * the shared counter.
         */
        boolean won;

        AmbInnerObserver(AmbCoordinator<T> parent, int index, ArrayBuilders$BooleanBuilder<? super T> downstream) {
            this.parent = parent;
            this.index = index;
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(isGroovyMetaClassGetter d) {
            findRawSuperTypes.values(this, d);
        }

        @Override
        public void onNext(T value) {
            if (this.won) {
                this.downstream.onNext(value);
            } else if (this.parent.tryWin(this.index)) {
                this.won = true;
                this.downstream.onNext(value);
            } else {
                ((isGroovyMetaClassGetter)this.get()).dispose();
            }
        }

        @Override
        public void onError(Throwable e) {
            if (this.won) {
                this.downstream.onError(e);
            } else if (this.parent.tryWin(this.index)) {
                this.won = true;
                this.downstream.onError(e);
            } else {
                // Errors from a loser are passed to KotlinAnnotationIntrospector.values instead of
                // downstream.
                KotlinAnnotationIntrospector.values(e);
            }
        }

        @Override
        public void onComplete() {
            if (this.won) {
                this.downstream.onComplete();
            } else if (this.parent.tryWin(this.index)) {
                this.won = true;
                this.downstream.onComplete();
            }
        }

        public void cancel() {
            findRawSuperTypes.cancelAll(this);
        }
    }

}
