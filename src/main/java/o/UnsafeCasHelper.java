package o;

import sun.misc.Unsafe;

public final class UnsafeCasHelper {
    // Retries the swap as long as the field still holds the expected value.
    public static boolean compareAndSwapField(Unsafe unsafe, Object target, long offset, Object expected, Object update) {
        do {
            if(unsafe.compareAndSwapObject(target, offset, expected, update)) {
                return true;
            }
        } while(unsafe.getObject(target, offset) == expected);

        return false;
    }
}
