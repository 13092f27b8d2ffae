/*
 * Keeps a last-in, first-out stack on an ArrayList whose last element is the top, so add pushes
 * and pop and peek work on the final index.
 */
package o;

import java.util.ArrayList;

public final class ObjectStack<T> {
    private final ArrayList<T> items;

    public ObjectStack() {
        this.items = new ArrayList<>();
    }

    public final int size() {
        return this.items.size();
    }

    public final boolean add(T item) {
        return this.items.add(item);
    }

    /**
     * On an empty stack size() - 1 is -1, so remove throws IndexOutOfBoundsException; check
     * isEmpty first.
     */
    public final T pop() {
        return this.items.remove(size() - 1);
    }

    /**
     * Has the same empty-stack rule as pop but leaves the item in place.
     */
    public final T peek() {
        return this.items.get(size() - 1);
    }

    public final T get(int index) {
        return this.items.get(index);
    }

    public final boolean isEmpty() {
        return this.items.isEmpty();
    }

    public final boolean isNotEmpty() {
        return !isEmpty();
    }

    public final void clear() {
        this.items.clear();
    }

    /**
     * Copies items from bottom to top into an Object array cast to T[], so assigning the result to
     * a concrete array type such as String[] throws ClassCastException.
     */
    @SuppressWarnings("unchecked")
    public final T[] toArray() {
        int size = this.items.size();
        T[] result = (T[]) new Object[size];
        for (int i = 0; i < size; i++) {
            result[i] = this.items.get(i);
        }
        return result;
    }
}
