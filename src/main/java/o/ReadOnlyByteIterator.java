/*
 * Base class for byte iterators that forbid removal. next() returns the nextByte() value as an
 * Object, and remove() always throws UnsupportedOperationException.
 */
package o;

abstract class ReadOnlyByteIterator implements ByteIterator {
    @Override
    public final Object next() {
        return nextByte();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
