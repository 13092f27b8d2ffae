/*
 * Treats an ArrayList as a stack whose top is its last element, so push, pop and peek all work at
 * the end of the list.
 */
package app;

import java.util.ArrayList;

public final class ListStack {
    public static final boolean push(ArrayList arrayList, Object obj) {
        return addItem(arrayList, obj);
    }

    public static final Object pop(ArrayList arrayList) {
        return removeLastItem(arrayList);
    }

    public static final Object peek(ArrayList arrayList) {
        return peekLastItem(arrayList);
    }

    private static final <T> boolean addItem(ArrayList<T> list, T item) {
        return list.add(item);
    }

    private static final <T> T removeLastItem(ArrayList<T> list) {
        // On an empty list, size() - 1 is -1, so this throws IndexOutOfBoundsException;
        // peekLastItem behaves the same way.
        return list.remove(list.size() - 1);
    }

    private static final <T> T peekLastItem(ArrayList<T> list) {
        return list.get(list.size() - 1);
    }
}
