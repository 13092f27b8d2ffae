/*
 * A growable list backed by an Object array cast to E[], where size counts the live slots at the
 * front. Adds grow the array to about one and a half times its length when it is full, and
 * removals shift later elements left without shrinking it. Each mutator calls ensureMutable before
 * touching the array and bumps modCount, and one shared empty instance is marked immutable for
 * emptyList.
 */
package app;

import java.util.Arrays;
import java.util.RandomAccess;

final class ArrayBackedList<E> extends AbstractGrowableList<E> implements RandomAccess {

    private E[] elements;
    private int size;

    private ArrayBackedList(E[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    ArrayBackedList() {
        // Starts with ten slots and no elements.
        this((E[]) newArray(10), 0);
    }

    /**
     * Copies the live elements into an array of exactly i slots, padding with nulls; asking for
     * fewer slots than size throws. The receiver keeps its own array and is left unchanged.
     */
    public ArrayBackedList<E> withCapacity(int i) {
        if (i < size) throw new IllegalArgumentException();
        E[] newArray = Arrays.copyOf(elements, i);
        return new ArrayBackedList<>(newArray, size);
    }

    @Override
    public boolean add(E element) {
        ensureMutable();
        int n = size;
        E[] elems = this.elements;
        if (n == elems.length) {
            // A full array grows to n*3/2+1 slots, so ten become sixteen; the +1 lets an array of
            // length zero grow to one.
            elems = Arrays.copyOf(elems, ((n * 3) / 2) + 1);
            this.elements = elems;
        }

        this.elements[size++] = element;
        modCount++;
        return true;
    }

    @Override
    public void add(int index, E element) {
        ensureMutable();
        if (index < 0 || index > this.size)
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));

        E[] elems;
        // With a spare slot the tail shifts right in place; otherwise a larger array is built by
        // copying both halves around a gap at index.
        if (this.size < (elems = this.elements).length)
            System.arraycopy(elems, index, elems, index + 1, size - index);
        else {
            Object[] arrayObh = newArray(((size * 3) / 2) + 1);
            System.arraycopy(this.elements, 0, arrayObh, 0, index);
            System.arraycopy(this.elements, index, arrayObh, index + 1, size - index);
            this.elements = (E[]) arrayObh;
        }

        this.elements[index] = element;
        ++size;
        ++modCount;
    }

    @Override
    public E get(int index) {
        checkIndex(index);
        return elements[index];
    }

    @Override
    public E remove(int index) {
        ensureMutable();
        checkIndex(index);

        E[] elems;
        E removed = (elems = elements)[index];
        int size = this.size;
        // Removing the last element needs no shift.
        if (index < size - 1) System.arraycopy(elems, index + 1, elems, index, size - index - 1);
        --this.size;
        ++modCount;
        return removed;
    }

    @Override
    public E set(int index, E element) {
        ensureMutable();
        checkIndex(index);

        E[] elems;
        E existing = (elems = elements)[index];
        elems[index] = element;
        ++modCount;
        return existing;
    }

    private static <E> E[] newArray(int size) {
        return (E[]) new Object[size];
    }

    private void checkIndex(int index) {
        if (index < 0 || index >= size)
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }

    private String outOfBoundsMessage(int index) {
        return "Index:" + index + ", Size:" + size;
    }

    @Override
    public int size() {
        return size;
    }

    /**
     * One instance is shared by every emptyList caller whatever E they ask for, so makeImmutable
     * is applied once when the class loads.
     */
    private static final ArrayBackedList<Object> EMPTY = new ArrayBackedList<>(new Object[0], 0);

    static {
        EMPTY.makeImmutable();
    }

    public static <E> ArrayBackedList<E> emptyList() {
        return (ArrayBackedList<E>) EMPTY;
    }

    @Override
    public GrowableLists.GrowableList copyWithCapacity(int capacity) {
        return withCapacity(capacity);
    }
}
