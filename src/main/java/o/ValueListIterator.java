/*
 * Pairs a single stored value with position stepping done by the superclass.
 */
package o;

/**
 * List iterator that returns the same element at every position.
 */
public final class ValueListIterator<E>
extends getAutoSizeMaxTextSize<E> {
    private final E value;

    public ValueListIterator(E e, int n) {
        // Hands n and a constant 1 to the superclass, which holds the position state.
        super(n, 1);
        this.value = e;
    }

    @Override
    public E next() {
        this.valueOf();
        // valueOf() runs first, then the position is set to one more than
        // INotificationSideChannel() reports.
        this.cancelAll(this.INotificationSideChannel() + 1);
        return this.value;
    }

    @Override
    public E previous() {
        this.cancelAll();
        // Mirrors next(): cancelAll() runs first, then the position is set to one less.
        this.cancelAll(this.INotificationSideChannel() - 1);
        return this.value;
    }
}
