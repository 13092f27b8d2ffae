/*
 * Runs a computation once as a RunnableFuture that callers can wait on, cancel or query. run
 * claims the task under the lock, opens the started gate, stores the result or thrown exception,
 * then opens the completion gate. get waits on that gate, and report turns the stored state into a
 * value, a CancellationException or an ExecutionException. A task cancelled before it starts never
 * computes; one cancelled while running can have its thread interrupted.
 */
package common;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class CancellableTask<R, E extends Exception> implements RunnableFuture<R> {
    /**
     * Opened once run has claimed the task, or by cancel before any start; blockUntilStarted waits
     * on it.
     */
    private final SignalGate sync = new SignalGate();
    private final SignalGate completion = new SignalGate();
    private Thread runner;
    private R result;
    private Exception failure;
    private boolean cancelled;
    private final Object lock = new Object();

    protected CancellableTask() {

    }

    protected abstract R compute() throws E;

    public final void blockUntilStarted() {
        this.sync.blockUninterruptibly();
    }

    public final void blockUntilFinished() {
        this.completion.blockUninterruptibly();
    }


    protected void done() {
    }

    @Override
    public final R get() throws ExecutionException, InterruptedException {
        this.completion.block();
        return this.report();
    }

    @Override
    public final R get(long timeout, TimeUnit timeUnit) throws ExecutionException, InterruptedException, TimeoutException {
        // The wait is truncated to whole milliseconds: 2 seconds becomes 2000, but 500
        // microseconds becomes 0.
        long millis = TimeUnit.MILLISECONDS.convert(timeout, timeUnit);
        boolean completed = this.completion.block(millis);
        if (!completed) {
            throw new TimeoutException();
        }
        return this.report();
    }


    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        Object object = this.lock;
        synchronized (object) {
            if (this.cancelled) {
                return false;
            }
            if (this.completion.isOpen()) {
                return false;
            }
            this.cancelled = true;
            this.done();
            // A running task opens completion itself in run's finally block; only an unstarted
            // task has both gates opened here so waiters are released.
            if (this.runner != null) {
                if (mayInterruptIfRunning) {
                    this.runner.interrupt();
                }
            } else {
                this.sync.open();
                this.completion.open();
            }
            return true;
        }
    }

    @Override
    public final boolean isCancelled() {
        return this.cancelled;
    }


    @Override
    public final boolean isDone() {
        return this.completion.isOpen();
    }

    @Override
    public final void run() {
        Object object = this.lock;
        synchronized (object) {
            if (this.cancelled) {
                return;
            }
            this.runner = Thread.currentThread();
        }
        this.sync.open();
        try {
            try {
                this.result = this.compute();
            }
            catch (Exception exception) {
                this.failure = exception;
            }
        }
        finally {
            object = this.lock;
            synchronized (object) {
                this.completion.open();
                this.runner = null;
                // Clears any interrupt left by cancel before the thread leaves this task.
                Thread.interrupted();
            }
        }
    }

    private R report() throws ExecutionException {
        // Cancellation is checked first, so a task cancelled mid-run reports CancellationException
        // even if compute returned a value.
        if (this.cancelled) {
            throw new CancellationException();
        }
        if (this.failure != null) {
            throw new ExecutionException(this.failure);
        }
        return this.result;
    }
}
