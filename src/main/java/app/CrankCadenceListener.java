/*
 * Forwards task outcomes to one complete listener through a given executor, and clear() detaches
 * that listener. Every read and write of the listener happens under one lock object, which the
 * callback class reaches through the static accessors.
 */
package app;

import java.util.concurrent.Executor;

final class CrankCadenceListener implements TaskListener {
    private final Executor executor;
    private CompleteListener listener;
    private final Object lock = new Object();

    @Override
    public final void clear() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }

    @Override
    public final void dispatch(TaskOutcome outcome) {
        synchronized (this.lock) {
            // This check only avoids scheduling work. The lock is released before execute, so the
            // callback has to check again, and a clear() in between still drops the outcome.
            if (this.listener == null) {
                return;
            }
        }
        this.executor.execute(new CrankCadenceCallback(this, outcome));
    }

    public CrankCadenceListener(Executor executor, CompleteListener completeListener) {
        this.executor = executor;
        this.listener = completeListener;
    }

    static Object getLock(CrankCadenceListener crankCadenceListener) {
        return crankCadenceListener.lock;
    }

    static CompleteListener getListener(CrankCadenceListener crankCadenceListener) {
        return crankCadenceListener.listener;
    }
}
