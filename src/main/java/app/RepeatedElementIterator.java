/*
 * Returns the same stored element from next and previous, moving the position kept by
 * PositionedListIterator one step after that class's bounds check passes.
 */
package app;

public final class RepeatedElementIterator<E> extends PositionedListIterator<E> {
    private final E element;

    public RepeatedElementIterator(E element, int i) {
        super(i, 1);
        this.element = element;
    }

    @Override
    public E next() {
        checkHasNext();
        setPosition(position() + 1);
        return this.element;
    }

    @Override
    public E previous() {
        checkHasPrevious();
        setPosition(position() - 1);
        return this.element;
    }
}
