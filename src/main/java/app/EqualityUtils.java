package app;

public final class EqualityUtils {
    public EqualityUtils() {
    }

    /**
     * Null-safe equality: true when both are the same reference (including both null), otherwise
     * first.equals(second).
     */
    public static boolean areEqual(Object first, Object second) {
        if (first != second) {
            if (first == null || !first.equals(second)) {
                return false;
            }
        }
        return true;
    }

    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }

    /**
     * The hash of the values in order, as {@link java.util.Arrays#hashCode(Object[])} gives it.
     */
    public static int hash(Object... values) {
        return java.util.Arrays.hashCode(values);
    }
}
