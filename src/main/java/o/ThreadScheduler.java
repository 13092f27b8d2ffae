/*
 * Runs tasks on one ScheduledExecutorService built from the given ThreadFactory, passing each
 * Runnable through SchedulerHooks.onSchedule first. The schedule overloads route through
 * scheduleWithListener with no listener. Each scheduling path reports a RejectedExecutionException
 * to SchedulerHooks.onError instead of throwing. Once dispose or shutdown sets the disposed flag,
 * the schedule overloads return DisposedTask.INSTANCE.
 */
package o;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ThreadScheduler extends TaskScheduler.BaseScheduler {

    private final ScheduledExecutorService executor;

    /**
     * Volatile so a write by dispose or shutdown on one thread is visible to schedule calls on
     * other threads.
     */
    volatile boolean disposed;

    public ThreadScheduler(ThreadFactory threadFactory) {
        this.executor = ExecutorFactory.create(threadFactory);
    }

    @Override
    public ScheduledTask schedule(java.lang.Runnable run) {
        // A zero delay takes the immediate submit path, so the null unit is never used.
        return schedule(run, 0L, null);
    }

    @Override
    public ScheduledTask schedule(java.lang.Runnable run, long delayTime, TimeUnit unit) {
        if (disposed) {
            return DisposedTask.INSTANCE;
        }
        return scheduleWithListener(run, delayTime, unit, null);
    }

    public ScheduledTask scheduleRunnable(java.lang.Runnable run, long delayTime, TimeUnit unit) {

        RunnableTask runTask = new RunnableTask(SchedulerHooks.onSchedule(run));

        try {
            // A delay of zero or less submits at once; a positive delay schedules with the given
            // unit.
            runTask.setFuture(delayTime <= 0 ? executor.submit(runTask) : executor.schedule(runTask, delayTime, unit));
            return runTask;
        } catch (RejectedExecutionException e) {
            SchedulerHooks.onError(e);
            return DisposedTask.INSTANCE;
        }
    }

    public ScheduledTask scheduleWithRate(java.lang.Runnable run, long initialDelay, long period, TimeUnit unit) {
        java.lang.Runnable decoratedRun = SchedulerHooks.onSchedule(run);

        // A period of zero or less means a single run, so a DelayedRunnableTask that is also given
        // the executor is used; for example, period 0 with initial delay 500 ms runs once after
        // 500 ms.
        if (period <= 0L) {
            DelayedRunnableTask runTask = new DelayedRunnableTask(decoratedRun, executor);
            try {
                runTask.setFuture(initialDelay <= 0L ? executor.submit(runTask) : executor.schedule(runTask, initialDelay, unit));
            } catch (RejectedExecutionException e) {
                SchedulerHooks.onError(e);
                return DisposedTask.INSTANCE;
            }

            return runTask;
        }

        PeriodicTask task = new PeriodicTask(decoratedRun);

        try {
            task.setFuture(executor.scheduleAtFixedRate(task, initialDelay, period, unit));
        } catch (RejectedExecutionException e) {
            SchedulerHooks.onError(e);
            return DisposedTask.INSTANCE;
        }
        return task;
    }

    public CallableTask scheduleWithListener(java.lang.Runnable run, long initialDelay, TimeUnit unit, TaskListener onError) {
        java.lang.Runnable decoratedRun = SchedulerHooks.onSchedule(run);

        CallableTask callableTask = new CallableTask(decoratedRun, onError);

        // only submit when there is no listener or the listener accepted the task
        if (onError == null || onError.add(callableTask)) {
            try {
                Future<?> f = initialDelay <= 0 ? executor.submit((Callable) callableTask) : executor.schedule((Callable) callableTask, initialDelay, unit);

                callableTask.setFuture(f);
            } catch (RejectedExecutionException ex) {
                // On rejection, the task is taken back out of the listener it was added to and is
                // still returned, with no future set.
                if (onError != null) {
                    onError.remove(callableTask);
                }
                SchedulerHooks.onError(ex);
            }
        }

        return callableTask;
    }

    @Override
    public void dispose() {
        // dispose uses shutdownNow, which attempts to stop running tasks and drops queued ones,
        // while shutdown lets already queued tasks run; in either method only the first call acts.
        if (!disposed) {
            disposed = true;
            executor.shutdownNow();
        }
    }

    public void shutdown() {
        if (!disposed) {
            disposed = true;
            executor.shutdown();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

}
