/*
 * A TreeSet ordered by the given comparator, whose size is routed through baseSize, which returns
 * the plain TreeSet count.
 */
package o;

import java.util.Comparator;
import java.util.TreeSet;

public final class CountingTreeSet<E> extends TreeSet<E> {
    public int baseSize() {
        return super.size();
    }

    public CountingTreeSet(Comparator<? super E> comparator) {
        super(comparator);
    }

    /**
     * Final, so subclasses cannot change how elements are counted. It returns the same value as
     * super.size().
     */
    @Override
    public final int size() {
        return baseSize();
    }
}
