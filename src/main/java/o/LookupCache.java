/*
 * Combines several sources so that, once every source has produced at least one value, each new
 * value from any source emits the combiner's result over the latest value of every source.
 * subscribeActual gathers the sources and starts a CombineCoordinator. The coordinator gives each
 * source an InnerObserver that knows its slot index and keeps the latest values in slots. When all
 * slots are filled it queues a copy of the row and runs a drain loop, which applies the combiner
 * and forwards results, errors or completion downstream. The coordinator's AtomicInteger value is
 * a work counter, so only one thread runs the drain at a time.
 */
package o;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class LookupCache<T, R> extends getBooleanBuilder<R> {
    /**
     * Either this array or the sources iterable is used: a non-null array wins, and the iterable
     * is only read when the array is null.
     */
    final getLongBuilder<? extends T>[] builders;
    final ClassUtil<? super Object[], ? extends R> combiner;
    final boolean delayError;
    /**
     * Passed to the coordinator as the capacity for its row queue.
     */
    final int count;
    final Iterable<? extends getLongBuilder<? extends T>> sources;

    public LookupCache(getLongBuilder<? extends T>[] builders, Iterable<? extends getLongBuilder<? extends T>> sources, ClassUtil<? super Object[], ? extends R> combiner, int count, boolean delayError) {
        this.builders = builders;
        this.sources = sources;
        this.combiner = combiner;
        this.count = count;
        this.delayError = delayError;
    }

    @Override // o.getBooleanBuilder
    public void subscribeActual(ArrayBuilders$BooleanBuilder<? super R> observer) {
        int length;
        // Sources are first gathered into an array so the coordinator can pair source i with slot
        // i and InnerObserver i.
        getLongBuilder<? extends T>[] sourceArray = this.builders;
        if (sourceArray == null) {
            getLongBuilder<? extends T>[] collected = new getLongBuilder[8];
            Iterator<? extends getLongBuilder<? extends T>> it = this.sources.iterator();
            int i = 0;
            while (it.hasNext()) {
                getLongBuilder<? extends T> next = it.next();
                if (i == collected.length) {
                    // grow the buffer by a quarter
                    getLongBuilder<? extends T>[] expanded = new getLongBuilder[(i >> 2) + i];
                    System.arraycopy(collected, 0, expanded, 0, i);
                    collected = expanded;
                }
                collected[i] = next;
                i++;
            }
            length = i;
            sourceArray = collected;
        } else {
            length = sourceArray.length;
        }
        // With no sources no row can ever be built, so the observer is passed to
        // findSuperTypes.INotificationSideChannel and no coordinator is created.
        if (length == 0) {
            findSuperTypes.INotificationSideChannel(observer);
        } else {
            new CombineCoordinator(observer, this.combiner, length, this.count, this.delayError).values(sourceArray);
        }
    }

    static final class CombineCoordinator<T, R> extends AtomicInteger implements isGroovyMetaClassGetter {
        private static final long serialVersionUID = 8567835998786448817L;
        final ArrayBuilders$BooleanBuilder<? super R> downstream;
        final ClassUtil<? super Object[], ? extends R> combiner;
        final boolean delayError;
        volatile boolean disposed;
        volatile boolean failed;
        /**
         * Number of slots that have received at least one value; rows are only queued once it
         * equals the slot count.
         */
        int filled;
        final InnerObserver<T, R>[] observers;
        final DateTimeSerializer<Object[]> queue;
        Object[] slots;
        final minus errors = new minus();
        /**
         * In the completion and delayError paths, counts sources that ended after they had
         * emitted; when it reaches the slot count, failed is set.
         */
        int completedSources;

        CombineCoordinator(ArrayBuilders$BooleanBuilder<? super R> downstream, ClassUtil<? super Object[], ? extends R> combiner, int sides, int prefetch, boolean delayError) {
            this.downstream = downstream;
            this.combiner = combiner;
            this.delayError = delayError;
            this.slots = new Object[sides];
            InnerObserver<T, R>[] s = new InnerObserver[sides];
            for (int i = 0; i < sides; i++) {
                s[i] = new InnerObserver<>(this, i);
            }
            this.observers = s;
            this.queue = new DateTimeSerializer<>(prefetch);
        }

        /**
         * onSubscribe is sent downstream before any source is subscribed, so downstream holds the
         * handle first and can dispose it. The loop stops early once a failure or dispose has
         * happened during an earlier subscription.
         */
        public void values(getLongBuilder<? extends T>[] sources) {
            InnerObserver<T, R>[] inner = this.observers;
            int length = inner.length;
            this.downstream.onSubscribe(this);
            for (int i = 0; i < length && !this.failed && !this.disposed; i++) {
                sources[i].subscribe(inner[i]);
            }
        }

        @Override // o.isGroovyMetaClassGetter
        public void dispose() {
            // The disposed check makes repeated calls do nothing. Slots and queue are cleared here
            // only when no drain is running; a running drain instead sees disposed and clears them
            // itself.
            if (!this.disposed) {
                this.disposed = true;
                cancel();
                if (getAndIncrement() == 0) {
                    cancelAll(this.queue);
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }

        void cancel() {
            for (InnerObserver<T, R> innerObserver : this.observers) {
                innerObserver.cancelSelf();
            }
        }

        /**
         * Slots are set to null under the same lock that values(int, T) uses, so values arriving
         * later are dropped instead of being stored or queued.
         */
        void cancelAll(DateTimeSerializer<?> serializer) {
            synchronized (this) {
                this.slots = null;
            }
            serializer.valueOf();
        }

        // Drain loop: emits combined rows until the queue runs dry, an error ends it or it is disposed.
        void cancelAll() {
            // Only the caller that moves the counter from 0 runs the loop; other callers just
            // raise it so the running loop goes round again. i holds the number of passes already
            // accounted for, and addAndGet(-i) leaves the loop when no new request came in
            // meanwhile.
            if (getAndIncrement() == 0) {
                DateTimeSerializer<Object[]> queue = this.queue;
                ArrayBuilders$BooleanBuilder<? super R> downstream = this.downstream;
                boolean delayError = this.delayError;
                int i = 1;
                do {
                    if (!this.disposed) {
                        // Without delayError the first recorded error ends the stream at once,
                        // even if rows are still queued.
                        if (!delayError) {
                            if (this.errors.get() != null) {
                                cancel();
                                cancelAll(queue);
                                downstream.onError(this.errors.cancelAll());
                                return;
                            }
                        }
                        boolean done = this.failed;
                        Object[] row = queue.ai_();
                        int empty = row == null ? 1 : 0;
                        // Terminal only when the done flag is set and the queue is empty, so rows
                        // already queued are still emitted before completion or a delayed error.
                        if (done && empty != 0) {
                            cancelAll(queue);
                            Throwable error = this.errors.cancelAll();
                            if (error == null) {
                                downstream.onComplete();
                                return;
                            } else {
                                downstream.onError(error);
                                return;
                            }
                        } else if (empty != 0) {
                            i = addAndGet(-i);
                        } else {
                            Object value;
                            try {
                                // The combiner's result goes through getClassDescription.values
                                // with a message for a null value; anything thrown here is
                                // recorded, and then all sources are cancelled and the error goes
                                // downstream.
                                value = getClassDescription.values(this.combiner.apply(row), "The combiner returned a null value");
                            } catch (Throwable error) {
                                isJodaTimeClass.cancel(error);
                                this.errors.values(error);
                                cancel();
                                cancelAll(queue);
                                downstream.onError(this.errors.cancelAll());
                                return;
                            }
                            downstream.onNext((R) value);
                        }
                    } else {
                        cancelAll(queue);
                        return;
                    }
                } while (i != 0);
            }
        }

        /**
         * Stores t as the latest value of source i under the lock. Example with three sources: a,
         * then b, then c give filled 1, 2, 3, and c queues [a, b, c]; a later a2 keeps filled at 3
         * and queues [a2, b, c]. The row is cloned because the slots keep changing after it is
         * queued.
         */
        void values(int i, T t) {
            boolean z = false;
            synchronized (this) {
                Object[] objArr = this.slots;
                // Null slots mean the coordinator has been cancelled or disposed, so the value is
                // dropped.
                if (objArr != null) {
                    Object obj = objArr[i];
                    int i2 = this.filled;
                    if (obj == null) {
                        i2++;
                        this.filled = i2;
                    }
                    objArr[i] = t;
                    if (i2 == objArr.length) {
                        this.queue.INotificationSideChannel(objArr.clone());
                        z = true;
                    }
                }
            }
            if (z) {
                cancelAll();
            }
        }

        /**
         * Handles an error from source i. Without delayError, z stays true and every source is
         * cancelled. With delayError, a source that never emitted leaves a slot that can never be
         * filled, so the stream is marked failed and cancelled. A source that had emitted only
         * adds to completedSources, and failed is set when that count reaches the slot count.
         */
        void INotificationSideChannel(int i, Throwable e) {
            if (this.errors.values(e)) {
                boolean z = true;
                if (this.delayError) {
                    synchronized (this) {
                        Object[] objArr = this.slots;
                        if (objArr == null) {
                            return;
                        }
                        z = objArr[i] == null;
                        if (z || ++this.completedSources == objArr.length) {
                            this.failed = true;
                        }
                    }
                }
                if (z) {
                    cancel();
                }
                cancelAll();
                return;
            }
            // Reached only when errors.values(e) returns false; the error is then passed to
            // KotlinAnnotationIntrospector.values instead of the drain.
            KotlinAnnotationIntrospector.values(e);
        }

        /**
         * Completion of source i. If it never emitted, no row can ever be built, so failed is set
         * and every source is cancelled. Otherwise completedSources grows: with two sources that
         * both emitted, the first completion gives 1, and the second gives 2, which sets failed,
         * so the drain completes once the queue is empty.
         */
        void valueOf(int i) {
            boolean z;
            synchronized (this) {
                Object[] objArr = this.slots;
                if (objArr == null) {
                    return;
                }
                z = objArr[i] == null;
                if (z || ++this.completedSources == objArr.length) {
                    this.failed = true;
                }
            }
            if (z) {
                cancel();
            }
            cancelAll();
        }
    }

    /**
     * One per source. The AtomicReference holds that source's subscription handle so the
     * coordinator can cancel it, and every callback is forwarded to the parent with this
     * observer's index.
     */
    static final class InnerObserver<T, R> extends AtomicReference<isGroovyMetaClassGetter> implements ArrayBuilders$BooleanBuilder<T> {
        private static final long serialVersionUID = -4823716997131257941L;
        final CombineCoordinator<T, R> parent;
        final int index;

        InnerObserver(CombineCoordinator<T, R> parent, int index) {
            this.parent = parent;
            this.index = index;
        }

        @Override // o.ArrayBuilders$BooleanBuilder
        public void onSubscribe(isGroovyMetaClassGetter getter) {
            // The handle is stored by findRawSuperTypes.values, and cancelSelf uses
            // findRawSuperTypes.cancelAll on the same reference.
            findRawSuperTypes.values(this, getter);
        }

        @Override // o.ArrayBuilders$BooleanBuilder
        public void onNext(T t) {
            this.parent.values(this.index, t);
        }

        @Override // o.ArrayBuilders$BooleanBuilder
        public void onError(Throwable e) {
            this.parent.INotificationSideChannel(this.index, e);
        }

        @Override // o.ArrayBuilders$BooleanBuilder
        public void onComplete() {
            this.parent.valueOf(this.index);
        }

        public void cancelSelf() {
            findRawSuperTypes.cancelAll(this);
        }
    }
}
