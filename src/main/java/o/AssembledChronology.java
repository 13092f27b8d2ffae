/*
 * Random-access List adding an int-keyed accessor returning the same type, isEnabled and release.
 */
package o;

import java.util.RandomAccess;

public interface AssembledChronology<T> extends java.util.List<T>, RandomAccess {
    AssembledChronology<T> getChronology(int i);

    boolean isEnabled();

    void release();
}
