/*
 * Cursor over the inclusive range [first, last]. reset puts current one below first, and each
 * moveToNext adds one and reports whether current is still at most last. checkCurrent lets
 * subclasses reject reads outside the range.
 */
package o;

import java.util.NoSuchElementException;

public abstract class LongRangeIterator implements RangeCursor {
    private long current;
    private final long first;
    private final long last;

    protected final long getCurrent() {
        return this.current;
    }

    @Override
    public boolean moveToNext() {
        this.current++;
        return !isAfterLast();
    }

    public LongRangeIterator(long first, long last) {
        this.first = first;
        this.last = last;
        reset();
    }

    // Throws when the cursor lies outside [first, last].
    protected final void checkCurrent() {
        long current = this.current;
        if (current < first || current > last) {
            throw new NoSuchElementException();
        }
    }

    public void reset() {
        // Starting at first - 1 makes the first moveToNext land on first. Example: first 5 and
        // last 7 give 5, 6 and 7, then false.
        this.current = this.first - 1;
    }

    public boolean isAfterLast() {
        return this.current > this.last;
    }
}
