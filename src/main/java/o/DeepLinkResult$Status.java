/*
 * Implements a growable array-backed list of E on AbstractProtobufList, with size counting the
 * used prefix of array and modCount bumped on each change. Each mutating method calls the
 * inherited values() before touching the array, and a shared zero-capacity EMPTY instance gets
 * cancelAll() once in the static initializer and is returned by empty().
 */
package o;

import java.util.Arrays;
import java.util.RandomAccess;

final class DeepLinkResult$Status<E> extends AbstractProtobufList<E> implements RandomAccess {
    private static final DeepLinkResult$Status<Object> EMPTY = new DeepLinkResult$Status<>(new Object[0], 0);
    private E[] array;
    private int size;

    static {
        EMPTY.cancelAll();
    }

    DeepLinkResult$Status() {
        // Starts with capacity 10 and no elements.
        this((E[]) new Object[10], 0);
    }

    private final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
    }

    /**
     * Builds the message for both checkIndex and the bound check in add(int, E).
     */
    private final String outOfBoundsMessage(int i) {
        int currentSize = this.size;
        StringBuilder sb = new StringBuilder(35);
        sb.append("Index:");
        sb.append(i);
        sb.append(", Size:");
        sb.append(currentSize);
        return sb.toString();
    }

    @Override
    public final void add(int i, E e) {
        int currentSize;
        values();
        // Here the index may equal size, which appends; get, set and remove go through checkIndex,
        // which rejects it.
        if (i < 0 || i > (currentSize = this.size)) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
        if (currentSize < this.array.length) {
            System.arraycopy(this.array, i, this.array, i + 1, currentSize - i);
        } else {
            // When full, capacity grows to size*3/2+1, e.g. 10 to 16, and both halves are copied
            // around the gap in one pass rather than copied and then shifted.
            Object[] grown = new Object[((currentSize * 3) / 2) + 1];
            System.arraycopy(this.array, 0, grown, 0, i);
            System.arraycopy(this.array, i, grown, i + 1, this.size - i);
            this.array = (E[]) grown;
        }
        this.array[i] = e;
        this.size++;
        this.modCount++;
    }

    @Override
    public final E get(int i) {
        checkIndex(i);
        return this.array[i];
    }

    @Override
    public final E remove(int i) {
        values();
        checkIndex(i);
        E[] elements = this.array;
        E removed = elements[i];
        int currentSize = this.size;
        if (i < currentSize - 1) {
            // Elements after i slide left by one; removing the last element needs no copy.
            System.arraycopy(this.array, i + 1, this.array, i, (currentSize - i) - 1);
        }
        this.size--;
        this.modCount++;
        return removed;
    }

    @Override
    public final E set(int i, E e) {
        values();
        checkIndex(i);
        E[] elements = this.array;
        E previous = elements[i];
        this.array[i] = e;
        this.modCount++;
        return previous;
    }

    @Override
    public final onNewToken values(int i) {
        // Returns a copy with capacity i and the same size; i below size throws
        // IllegalArgumentException, since Arrays.copyOf would drop elements.
        if (i >= this.size) {
            return new DeepLinkResult$Status(Arrays.copyOf(this.array, i), this.size);
        }
        throw new IllegalArgumentException();
    }

    private DeepLinkResult$Status(E[] elements, int size) {
        this.array = elements;
        this.size = size;
    }

    @Override
    public final boolean add(E e) {
        values();
        int currentSize = this.size;
        E[] elements = this.array;
        if (currentSize == elements.length) {
            // Grows by the same rule as add(int, E) before appending.
            this.array = Arrays.copyOf(elements, ((currentSize * 3) / 2) + 1);
        }
        this.array[this.size] = e;
        this.size++;
        this.modCount++;
        return true;
    }

    public static <E> DeepLinkResult$Status<E> empty() {
        // Every caller gets the same EMPTY object, whatever E is.
        return (DeepLinkResult$Status<E>) EMPTY;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
