/*
 * Base for operators that deliver items either directly or through a queue, with a
 * work-in-progress counter (wip) that lets only one thread deliver at a time. emit and tryEmit try
 * to move wip from 0 to 1. The winner calls accept directly, while others enqueue the item and
 * increment wip. Whoever ends up owning leftover work hands the queue to DisposableUtils.drain.
 * The done, cancelled and error state is exposed through getters.
 */
package o;

public abstract class DrainingOperator<T, U, V> extends BaseOperator implements Downstream<T>, Operator<U, V> {
    protected volatile boolean cancelled;
    protected volatile boolean done;
    protected Throwable error;
    protected final Downstream<? super V> downstream;
    protected final Queue<U> queue;

    public DrainingOperator(Downstream<? super V> destination, Queue<U> queue) {
        this.downstream = destination;
        this.queue = queue;
    }

    /**
     * Empty here, so an item handed to accept reaches nothing unless a subclass overrides it.
     */
    @Override
    public void accept(Downstream<? super V> downstream, U item) {
    }

    @Override
    public final boolean isDone() {
        return this.done;
    }

    @Override
    public final boolean isCancelled() {
        return this.cancelled;
    }

    /**
     * True only for the caller that moved wip up from 0, which then owns draining; every call adds
     * one unit of pending work.
     */
    public final boolean enter() {
        return this.wip.getAndIncrement() == 0;
    }

    /**
     * The plain get first skips a compareAndSet when work is already in progress; succeeds only if
     * wip goes from 0 to 1.
     */
    public final boolean tryEnter() {
        return this.wip.get() == 0 && this.wip.compareAndSet(0, 1);
    }

    protected final void emit(U unit, boolean delayError, Scheduler scheduler) {
        Downstream<? super V> downstream = this.downstream;
        Queue<U> queue = this.queue;
        // Fast path when nobody holds wip: deliver directly; otherwise queue the item for whoever
        // currently holds it.
        if (this.wip.get() != 0 || !this.wip.compareAndSet(0, 1)) {
            queue.offer(unit);
            // Another thread still holds wip and will find the queued item, so this caller
            // returns.
            if (!enter()) {
                return;
            }
        } else {
            accept(downstream, unit);
            // leave(-1) releases this delivery; a non-zero result means other threads queued items
            // meanwhile, so this thread drains them.
            if (leave(-1) == 0) {
                return;
            }
        }
        DisposableUtils.drain(queue, downstream, delayError, scheduler, this);
    }

    protected final void tryEmit(U unit, boolean delayError, Scheduler scheduler) {
        Downstream<? super V> downstream = this.downstream;
        Queue<U> queue = this.queue;
        if (this.wip.get() == 0 && this.wip.compareAndSet(0, 1)) {
            // Unlike emit, a non-empty queue makes the new item wait behind the queued ones,
            // keeping their order, and the drain below delivers it.
            if (!queue.isEmpty()) {
                queue.offer(unit);
            } else {
                accept(downstream, unit);
                if (leave(-1) == 0) {
                    return;
                }
            }
        } else {
            queue.offer(unit);
            if (!enter()) {
                return;
            }
        }
        DisposableUtils.drain(queue, downstream, delayError, scheduler, this);
    }

    @Override
    public final Throwable getError() {
        return this.error;
    }

    @Override
    public final int leave(int missed) {
        // Returns the updated count, e.g. wip 3 with missed -1 gives 2, meaning work remains.
        return this.wip.addAndGet(missed);
    }
}
