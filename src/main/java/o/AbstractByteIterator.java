/*
 * Base for byte iterators: next boxes the result of nextByte, and remove is unsupported.
 */
package o;

abstract class AbstractByteIterator implements ByteIterator {
    @Override
    public final Object next() {
        return nextByte();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
