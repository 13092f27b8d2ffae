/*
 * A range of comparable values exposing its two bounds and an emptiness test.
 */
package o;

public interface ComparableRange<T extends Comparable<? super T>> {

    T getLower();

    T getUpper();

    boolean isEmpty();
}
