/*
 * Appends to arrays whose element count the caller tracks separately, growing them by copying when
 * the next index does not fit.
 */
package o;

import java.lang.reflect.Array;

final class GrowingArrays {
    public static <T> T[] append(T[] tArr, int i, T t) {
        int i2 = i + 1;
        // Example: length 4 and i 4 give 5 > 4, so growSize(4) = 8 and four items are copied; the
        // caller must keep the returned array.
        if (i2 > tArr.length) {
            // Reflection keeps the runtime component type, so the new array still casts to T[].
            T[] tArr2 = (T[]) ((Object[]) Array.newInstance(tArr.getClass().getComponentType(), growSize(i)));
            System.arraycopy(tArr, 0, tArr2, 0, i);
            tArr = tArr2;
        }
        tArr[i] = t;
        return tArr;
    }

    public static int[] append(int[] iArr, int i, int i2) {
        int i3 = i + 1;
        if (i3 > iArr.length) {
            int[] iArr2 = new int[growSize(i)];
            System.arraycopy(iArr, 0, iArr2, 0, i);
            iArr = iArr2;
        }
        iArr[i] = i2;
        return iArr;
    }

    // Doubles the size, with a minimum capacity of 8.
    public static int growSize(int i) {
        return i > 4 ? i * 2 : 8;
    }
}
