package o;

import java.util.Iterator;

public final class FirstElementFinder {
    // The second argument is not used; an empty iterable yields null.
    public static Object findFirst(Iterable iterable, Object obj) {
        // The iterable must be non-null; only its first element is read.
        Iterator it = iterable.iterator();
        return it.hasNext() ? it.next() : null;
    }
}
