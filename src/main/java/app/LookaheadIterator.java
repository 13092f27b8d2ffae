package app;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Subclasses supply computeNext, which returns the next item or calls endOfData.
 */
abstract class LookaheadIterator<T> implements Iterator<T> {
    private T next;
    private State state = State.NOT_READY;

    enum State {
        READY,
        NOT_READY,
        DONE,
        FAILED
    }

    protected abstract T computeNext();

    protected LookaheadIterator() {
    }

    protected final T endOfData() {
        this.state = State.DONE;
        return null;
    }

    @Override
    public final boolean hasNext() {
        StateChecks.checkState(this.state != State.FAILED);
        switch (this.state) {
            case DONE:
                return false;
            case READY:
                return true;
            default:
                return tryToComputeNext();
        }
    }

    private boolean tryToComputeNext() {
        // The state is marked failed first, so an exception from computeNext leaves it failed and
        // later hasNext calls fail the state check.
        this.state = State.FAILED;
        this.next = computeNext();
        if (this.state == State.DONE) {
            return false;
        }
        this.state = State.READY;
        return true;
    }

    @Override
    public final T next() {
        if (hasNext()) {
            this.state = State.NOT_READY;
            T result = UncheckedCasts.uncheckedCast(this.next);
            // The reference is dropped so the iterator does not keep a returned item alive.
            this.next = null;
            return result;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
