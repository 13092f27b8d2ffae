/*
 * Scheduler that runs work on a wrapped scheduler but lets a caller-supplied function decide when
 * each piece of work may start. The constructor passes the function a stream of per-worker streams
 * and subscribes to the Completable it returns. Each createWorker makes a real worker plus a
 * queue. Actions scheduled on the returned QueueWorker become Completables that schedule the
 * action on the real worker only when subscribed, and complete when it finishes. Disposing the
 * scheduler disposes that one subscription.
 */
package app;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.UnicastProcessor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class WrappingScheduler extends Scheduler implements Disposable {
    // Marks an action that has not been scheduled yet
    static final Disposable UNSCHEDULED = new InactiveDisposable();
    // Marks an action that has been disposed
    static final Disposable DISPOSED = Disposables.disposed();
    /**
     * Unicast, so only the function's pipeline may subscribe, and items emitted before it
     * subscribes are buffered; serialized so concurrent createWorker calls can emit into it.
     */
    private final FlowableProcessor<Flowable<Completable>> workerProcessor;
    private final Scheduler actualScheduler;
    /**
     * Subscription to the function's Completable; assigned once in the constructor and read by
     * dispose and isDisposed.
     */
    private Disposable disposable;

    /**
     * Marker only: reports not disposed and ignores dispose, so an unscheduled action reads as
     * live.
     */
    static final class InactiveDisposable implements Disposable {
        @Override public boolean isDisposed() {
            return false;
        }

        @Override public void dispose() {
        }
    }

    public WrappingScheduler(Function<Flowable<Flowable<Completable>>, Completable> function, Scheduler scheduler) {
        actualScheduler = scheduler;
        workerProcessor = UnicastProcessor.<Flowable<Completable>>create().toSerialized();
        try {
            // The function is applied before any worker can exist. A failure in apply or subscribe
            // is rethrown through Exceptions.propagate, which wraps checked throwables in a
            // RuntimeException.
            Completable completable = function.apply(workerProcessor);
            this.disposable = completable.subscribe();
        } catch (Throwable e) {
            throw Exceptions.propagate(e);
        }
    }

    public void dispose() {
        this.disposable.dispose();
    }

    public boolean isDisposed() {
        return this.disposable.isDisposed();
    }

    public Scheduler.Worker createWorker() {
        Scheduler.Worker worker = this.actualScheduler.createWorker();
        FlowableProcessor directoperator = UnicastProcessor.create().toSerialized();
        // Each ScheduledAction from this worker becomes a Completable bound to the real worker;
        // nothing runs until the function subscribes to this stream and to each Completable.
        Flowable sssoperator = directoperator.map(new CreateWorkerFunction(worker));
        QueueWorker action = new QueueWorker(directoperator, worker);
        this.workerProcessor.onNext(sssoperator);
        return action;
    }

    /**
     * Holds the action's state in itself: UNSCHEDULED at first, then the Disposable of the task on
     * the real worker, or DISPOSED once cancelled.
     */
    abstract static class ScheduledAction extends AtomicReference<Disposable> implements Disposable {
        ScheduledAction() {
            super(WrappingScheduler.UNSCHEDULED);
        }

        protected abstract Disposable callActual(Scheduler.Worker schedulertouch, CompletableObserver mainobserver);

        /**
         * Schedules at most once: an action that is DISPOSED or already scheduled returns without
         * effect.
         */
        void call(Scheduler.Worker schedulertouch, CompletableObserver mainobserver) {
            Disposable oldd = get();
            if (oldd == WrappingScheduler.DISPOSED) {
                return;
            }
            if (oldd != WrappingScheduler.UNSCHEDULED) {
                return;
            }
            Disposable newd = callActual(schedulertouch, mainobserver);
            // If dispose ran between callActual and here, the state is DISPOSED, the swap fails
            // and the just-scheduled task is cancelled at once.
            if (!compareAndSet(WrappingScheduler.UNSCHEDULED, newd)) {
                newd.dispose();
            }
        }

        /**
         * False while UNSCHEDULED and true once DISPOSED; otherwise it mirrors whatever the real
         * task reports.
         */
        @Override public boolean isDisposed() {
            return get().isDisposed();
        }

        /**
         * Swaps in DISPOSED in a retry loop so a concurrent call cannot be lost. Only the caller
         * whose swap succeeds cancels the previous real task. A previous UNSCHEDULED state needs
         * no cancel, because call will later find DISPOSED.
         */
        @Override public void dispose() {
            Disposable oldd;
            Disposable disposedd = WrappingScheduler.DISPOSED;
            do {
                oldd = get();
                if (oldd == WrappingScheduler.DISPOSED) {
                    return;
                }
            } while (!compareAndSet(oldd, disposedd));

            if (oldd != WrappingScheduler.UNSCHEDULED) {
                oldd.dispose();
            }
        }
    }

    static class DelayedAction extends ScheduledAction {
        private final long delayTime;
        private final java.lang.Runnable action;
        private final TimeUnit unit;

        DelayedAction(java.lang.Runnable action, long delayTime, TimeUnit timeUnit) {
            this.action = action;
            this.delayTime = delayTime;
            this.unit = timeUnit;
        }

        @Override protected Disposable callActual(Scheduler.Worker schedulertouch, CompletableObserver mainobserver) {
            return schedulertouch.schedule(new OnCompletedAction(this.action, mainobserver), this.delayTime, this.unit);
        }
    }

    static class ImmediateAction extends ScheduledAction {
        private final java.lang.Runnable action;

        ImmediateAction(java.lang.Runnable action) {
            this.action = action;
        }

        @Override protected Disposable callActual(Scheduler.Worker schedulertouch, CompletableObserver mainobserver) {
            return schedulertouch.schedule(new OnCompletedAction(this.action, mainobserver));
        }
    }

    static class OnCompletedAction implements java.lang.Runnable {
        final java.lang.Runnable action;
        final CompletableObserver actionCompletable;

        OnCompletedAction(java.lang.Runnable action, CompletableObserver mainobserver) {
            this.action = action;
            this.actionCompletable = mainobserver;
        }

        /**
         * onComplete runs in finally so the Completable ends even when the action throws, letting
         * the function's pipeline move on; the exception still leaves run.
         */
        public void run() {
            try {
                this.action.run();
            } finally {
                this.actionCompletable.onComplete();
            }
        }
    }

    /**
     * Never runs actions itself; each schedule call only queues a ScheduledAction for the
     * function's pipeline and returns it as the handle.
     */
    static final class QueueWorker extends Scheduler.Worker {
        private final AtomicBoolean unsubscribed;
        private final Scheduler.Worker actualWorker;
        private final FlowableProcessor<ScheduledAction> actionProcessor;

        QueueWorker(FlowableProcessor<ScheduledAction> connectableobserver, Scheduler.Worker schedulertouch) {
            this.actionProcessor = connectableobserver;
            this.actualWorker = schedulertouch;
            this.unsubscribed = new AtomicBoolean();
        }

        public void dispose() {
            // Only the first dispose completes the action stream, which ends this worker's inner
            // Flowable, and disposes the real worker; later calls do nothing.
            if (this.unsubscribed.compareAndSet(false, true)) {
                this.actionProcessor.onComplete();
                this.actualWorker.dispose();
            }
        }

        public boolean isDisposed() {
            return this.unsubscribed.get();
        }

        public Disposable schedule(java.lang.Runnable action, long delayTime, TimeUnit unit) {
            DelayedAction delayedaction = new DelayedAction(action, delayTime, unit);
            this.actionProcessor.onNext(delayedaction);
            return delayedaction;
        }

        public Disposable schedule(java.lang.Runnable action) {
            ImmediateAction immediateaction = new ImmediateAction(action);
            this.actionProcessor.onNext(immediateaction);
            return immediateaction;
        }
    }

    static final class CreateWorkerFunction implements Function {
        final Scheduler.Worker actualWorker;

        @Override public Object apply(Object obj) throws Exception {
            return toCompletable((ScheduledAction) obj);
        }

        CreateWorkerFunction(Scheduler.Worker schedulertouch) {
            this.actualWorker = schedulertouch;
        }

        public Completable toCompletable(ScheduledAction action) {
            return new WorkerCompletable(action);
        }

        final class WorkerCompletable extends Completable {
            final ScheduledAction action;

            WorkerCompletable(ScheduledAction action) {
                this.action = action;
            }

            @Override
            protected void subscribeActual(CompletableObserver mainobserver) {
                // onSubscribe comes first, as the Completable protocol requires, and hands over
                // the action so that disposing the subscription cancels it before or after it is
                // scheduled.
                mainobserver.onSubscribe(this.action);
                this.action.call(CreateWorkerFunction.this.actualWorker, mainobserver);
            }
        }
    }
}
