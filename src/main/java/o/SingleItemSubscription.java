/*
 * Delivers at most one item to a downstream consumer, using an atomic int state to settle whether
 * offer() or request() comes first. The states are 0 idle, 1 item held, 2 demand pending, 3
 * delivered and 4 cancelled, plus 8 waiting, 16 ready to poll and 32 consumed for fused mode.
 * Whichever call completes the pair emits onNext and then onComplete, skipping onComplete if
 * cancel() set 4 during onNext.
 */
package o;

public class SingleItemSubscription<T> extends BaseAtomicSubscription<T> {
    private static final long serialVersionUID = -2151279923272604993L;
    protected final ItemConsumer<? super T> downstream;
    protected T value;

    public SingleItemSubscription(ItemConsumer<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void request(long j) {
        if (DemandValidator.validate(j)) {
            do {
                int i = get();
                // Any bit other than the lowest means the state is past 0 and 1 (demand already
                // recorded, delivered, cancelled or fused), so the request is ignored.
                if ((i & -2) != 0) {
                    return;
                }
                if (i == 1) {
                    if (compareAndSet(1, 3)) {
                        T t = this.value;
                        if (t != null) {
                            this.value = null;
                            ItemConsumer<? super T> subscriber = this.downstream;
                            subscriber.onNext(t);
                            if (get() != 4) {
                                subscriber.onComplete();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
            } while (!compareAndSet(0, 2));
        }
    }

    public final void offer(T t) {
        int i = get();
        do {
            if (i == 8) {
                this.value = t;
                lazySet(16);
                ItemConsumer<? super T> subscriber = this.downstream;
                subscriber.onNext(t);
                if (get() != 4) {
                    subscriber.onComplete();
                    return;
                }
                return;
            } else if ((i & -3) != 0) {
                return;
            } else {
                if (i == 2) {
                    lazySet(3);
                    ItemConsumer<? super T> subscriber2 = this.downstream;
                    subscriber2.onNext(t);
                    if (get() != 4) {
                        subscriber2.onComplete();
                        return;
                    }
                    return;
                }
                this.value = t;
                // A failed CAS means request() or cancel() changed the state meanwhile; the loop
                // rereads it and either emits on 2 or, on 4, exits and clears the value.
                if (compareAndSet(0, 1)) {
                    return;
                }
                i = get();
            }
        } while (i != 4);
        this.value = null;
    }

    @Override
    public final int requestFusion(int i) {
        // Only the asynchronous mode bit 2 is accepted. For example, requesting 3 returns 2 and
        // enters state 8, where offer() signals through onNext and the consumer takes the item
        // with poll().
        if ((i & 2) == 0) {
            return 0;
        }
        lazySet(8);
        return 2;
    }

    @Override
    public final T poll() {
        if (get() != 16) {
            return null;
        }
        lazySet(32);
        T t = this.value;
        this.value = null;
        return t;
    }

    @Override
    public final boolean isEmpty() {
        return get() != 16;
    }

    @Override
    public final void clear() {
        lazySet(32);
        this.value = null;
    }

    @Override
    public void cancel() {
        set(4);
        this.value = null;
    }
}
