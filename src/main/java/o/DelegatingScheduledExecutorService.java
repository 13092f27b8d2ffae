/*
 * Adapts a ScheduledExecutorService so that each scheduled task is first wrapped in a
 * ListenableTask or RepeatingTask and then handed to the delegate. Each schedule method returns a
 * TaskScheduledFuture that pairs the wrapper with the delegate's own ScheduledFuture. The
 * DelegatingExecutorService superclass receives the same executor for the calls this class does
 * not override.
 */
package o;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

final class DelegatingScheduledExecutorService extends DelegatingExecutorService implements ScheduledExecutorService {
    final ScheduledExecutorService delegate;

    DelegatingScheduledExecutorService(ScheduledExecutorService scheduledExecutorService) {
        super(scheduledExecutorService);
        Objects.requireNonNull(scheduledExecutorService);
        this.delegate = scheduledExecutorService;
    }

    @Override
    public final ScheduledFuture schedule(Runnable runnable, long j, TimeUnit timeUnit) {
        // Runnables are wrapped through ListenableTask.create with null as its second argument,
        // while callables go straight to the constructor.
        ListenableTask task = ListenableTask.create(runnable, null);
        return new TaskScheduledFuture(task, this.delegate.schedule(task, j, timeUnit));
    }

    @Override
    public final ScheduledFuture schedule(Callable callable, long j, TimeUnit timeUnit) {
        ListenableTask task = new ListenableTask(callable);
        return new TaskScheduledFuture(task, this.delegate.schedule(task, j, timeUnit));
    }

    @Override
    public final ScheduledFuture scheduleAtFixedRate(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
        // The delegate reruns this one RepeatingTask object on every period, and
        // TaskScheduledFuture wraps the delegate's periodic future.
        RepeatingTask task = new RepeatingTask(runnable);
        return new TaskScheduledFuture(task, this.delegate.scheduleAtFixedRate(task, j, j2, timeUnit));
    }

    @Override
    public final ScheduledFuture scheduleWithFixedDelay(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
        RepeatingTask task = new RepeatingTask(runnable);
        return new TaskScheduledFuture(task, this.delegate.scheduleWithFixedDelay(task, j, j2, timeUnit));
    }
}
