/*
 * Adapts an iterator of strings, wrapping each element in a new JsString as next is called. A
 * non-String element fails the cast.
 */
package o;

import java.util.Iterator;

final class StringIterator implements Iterator {
    final Iterator iterator;

    StringIterator(Iterator it) {
        this.iterator = it;
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        return new JsString((String) this.iterator.next());
    }
}
