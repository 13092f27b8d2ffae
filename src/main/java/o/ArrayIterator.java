/*
 * Walks a caller-supplied array forwards and backwards, keeping the cursor in the inherited index;
 * the array reference is stored as given.
 */
package o;

import java.util.NoSuchElementException;

public final class ArrayIterator<T> extends IndexedIterator<T> {
    private final T[] items;

    public ArrayIterator(T[] array, int index, int size) {
        super(index, size);
        this.items = array;
    }

    @Override
    public T next() {
        // Reads at the current index and then advances, while previous steps back first, so next
        // then previous from index 3 both return items[3].
        if (hasNext()) {
            T[] array = this.items;
            int index = getIndex();
            setIndex(index + 1);
            return array[index];
        }
        throw new NoSuchElementException();
    }

    @Override
    public T previous() {
        if (hasPrevious()) {
            T[] array = this.items;
            setIndex(getIndex() - 1);
            return array[getIndex()];
        }
        throw new NoSuchElementException();
    }
}
