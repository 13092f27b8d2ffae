/*
 * Iterator over exactly one element: the first next() returns it, and any later call throws
 * NoSuchElementException.
 */
package o;

import java.util.NoSuchElementException;

/**
 * An iterator containing a single element.
 */
final class SingletonIterator extends ReadOnlyIterator {
    /**
     * Set by the first next(), and hasNext reports its negation.
     */
    boolean consumed;
    final Object element;
    
    @Override
    public final Object next() {
        if (!consumed) {
            consumed = true;
            return element;
        } else {
            throw new NoSuchElementException();
        }
    }
    
    @Override
    public final boolean hasNext() {
        return !consumed;
    }
    
    SingletonIterator(Object element) {
        this.element = element;
    }
}
