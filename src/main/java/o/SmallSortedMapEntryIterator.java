/*
 * Source that takes a ValueObserver for T or any supertype of T.
 */
package o;

public interface SmallSortedMapEntryIterator<T> {
    void subscribe(ValueObserver<? super T> observer);
}
