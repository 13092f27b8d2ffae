/*
 * Adapts ValueIterator so that next delegates to nextValue and remove throws
 * UnsupportedOperationException.
 */
package o;

abstract class ReadOnlyIterator implements ValueIterator {
    @Override
    public final Object next() {
        return nextValue();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
