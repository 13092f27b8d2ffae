package o;

import java.lang.reflect.Array;

class ArrayUtils {
    // Returns a new array of the given size if the passed one is too small,
    // otherwise marks the end of the data with null like Collection.toArray.
    static <T> T[] sizedArray(T[] array, int size) {
        if (array.length < size) {
            // The new array keeps the runtime component type, so the cast to T[] holds.
            return (T[]) Array.newInstance(array.getClass().getComponentType(), size);
        }
        // The size must be non-negative.
        if (array.length > size) {
            array[size] = null;
        }
        return array;
    }
}
