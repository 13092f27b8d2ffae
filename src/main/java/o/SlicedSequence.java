/*
 * Declares access to a sequence through long indices, with size and emptiness checks and access to
 * its backing slice.
 */
package o;

public interface SlicedSequence<T, V extends Item> {
    T first();

    T first(long index);

    boolean isEmpty();

    long size();

    Slice<T, V> sliceSource();

    V valueAt(long index);

    boolean contains(long index);
}
