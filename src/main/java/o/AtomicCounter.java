/*
 * Holds one integer that threads can change and read back in a single atomic step through an
 * AtomicInteger.
 */
package o;

import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicCounter {

    private final AtomicInteger counter;

    public AtomicCounter(int initialValue) {
        this.counter = new AtomicInteger(initialValue);
    }

    public int addAndGet(int delta) {
        return this.counter.addAndGet(delta);
    }
}
