/*
 * Interface for a resettable source of items with a per-item accept test, where next may throw.
 */
package o;

public interface getShortGender<T> {
    boolean accept(T t);

    T next() throws Exception;

    boolean hasNext();

    void reset();
}
