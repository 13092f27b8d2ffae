/*
 * Holds one iterable and one iterator, each created once when the class loads, and hands out those
 * same two instances on every call.
 */
package o;

import java.util.Iterator;

final class StaticData {
    private static final Iterable iterable = new StaticIterable();
    private static final Iterator iterator = new StaticIterator();

    static Iterable getIterable() {
        return iterable;
    }

    static Iterator getIterator() {
        return iterator;
    }
}
