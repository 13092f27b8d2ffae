/*
 * Routes next to computeNext and makes removal always throw UnsupportedOperationException.
 */
package o;

abstract class AbstractValueIterator implements ValueIterator {
    @Override
    public final Object next() {
        return computeNext();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
