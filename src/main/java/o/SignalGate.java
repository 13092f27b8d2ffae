/*
 * Implements a resettable signal flag that threads can wait on, guarded by the object's own
 * monitor. signal sets the flag and wakes all waiters, and consume reads and clears it so the gate
 * can be reused. The await methods block until the flag is set, and await(millis) bounds the wait
 * using the injected TimeSource. isSignaled reads the flag without changing it.
 */
package o;

public class SignalGate {
    private final TimeSource clock;
    private boolean signaled;

    public SignalGate() {
        this(TimeSource.DEFAULT);
    }

    public SignalGate(TimeSource clock) {
        this.clock = clock;
    }

    public boolean signal() {
        synchronized (this) {
            // A second signal before consume returns false and does not wake the waiters again.
            if (this.signaled) {
                return false;
            }
            this.signaled = true;
            notifyAll();
            return true;
        }
    }

    public boolean consume() {
        boolean wasSignaled;
        synchronized (this) {
            wasSignaled = this.signaled;
            this.signaled = false;
        }
        return wasSignaled;
    }

    public void awaitSignal() throws InterruptedException {
        synchronized (this) {
            while (!this.signaled) {
                wait();
            }
        }
    }

    /**
     * Zero or negative millis makes this a non-blocking check of the flag. For start 1000 and
     * millis 500, the loop waits until the flag is set or clock.now() reaches 1500, and it
     * rechecks after each wakeup because wait can return early.
     */
    public boolean await(long millis) throws InterruptedException {
        synchronized (this) {
            if (millis > 0) {
                long start = this.clock.now();
                long end = start + millis;
                if (end < start) {
                    // Deadline overflowed: wait without a timeout.
                    awaitSignal();
                } else {
                    long now = start;
                    while (!this.signaled && now < end) {
                        wait(end - now);
                        now = this.clock.now();
                    }
                }
                boolean result = this.signaled;
                return result;
            }
            boolean current = this.signaled;
            return current;
        }
    }

    public void awaitUninterruptibly() {
        synchronized (this) {
            boolean interrupted = false;
            while (!this.signaled) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
            // Restores the interrupt status that was caught inside the loop, so callers can still
            // see that an interrupt happened.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public boolean isSignaled() {
        boolean result;
        synchronized (this) {
            result = this.signaled;
        }
        return result;
    }
}
