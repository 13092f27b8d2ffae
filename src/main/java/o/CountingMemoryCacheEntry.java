/*
 * Static precondition checks that return the checked value or throw. Argument checks throw
 * IllegalArgumentException, state checks IllegalStateException, null checks NullPointerException
 * and the index check IndexOutOfBoundsException. Overloads taking errorMessage turn it into the
 * exception message through String.valueOf, so a null message becomes the text "null".
 */
package o;

import android.text.TextUtils;

public final class CountingMemoryCacheEntry {
    public static void checkArgument(boolean b) {
        if (!b) {
            throw new java.lang.IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean b, Object errorMessage) {
        if (!b) {
            throw new java.lang.IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    public static int checkElementIndex(int index, int start, int end) {
        // The allowed range is half-open [start, end): with start 0 and end 3, index 2 passes and
        // index 3 throws.
        if (index < start || index >= end) {
            throw new IndexOutOfBoundsException();
        }
        return index;
    }

    public static void checkState(boolean b) {
        if (!b) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(boolean b, Object errorMessage) {
        if (!b) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    /**
     * Unlike checkNotNull, a null here means a bad state and throws IllegalStateException.
     */
    public static <T> T checkStateNotNull(T reference) {
        if (reference == null) {
            throw new IllegalStateException();
        }
        return reference;
    }

    public static <T> T checkStateNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference) {
        if (reference != null) {
            return reference;
        }
        throw new NullPointerException();
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    public static String checkNotEmpty(String string) {
        // TextUtils.isEmpty is true for both null and "", so either throws.
        if (TextUtils.isEmpty(string)) {
            throw new java.lang.IllegalArgumentException();
        }
        return string;
    }

    public static String checkNotEmpty(String string, Object errorMessage) {
        if (TextUtils.isEmpty(string)) {
            throw new java.lang.IllegalArgumentException(String.valueOf(errorMessage));
        }
        return string;
    }
}
