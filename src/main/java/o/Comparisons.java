/*
 * Static helpers for null checks, null-tolerant equality, positivity checks and three-way
 * comparison of ints and longs. The shared equivalence delegates to the same equality test, so
 * both agree on what counts as equal.
 */
package o;

public final class Comparisons {
    static final Equivalence<Object, Object> DEFAULT_EQUIVALENCE = new DefaultEquivalence();

    static final class DefaultEquivalence implements Equivalence<Object, Object> {
        @Override
        public boolean equivalent(Object obj, Object obj2) {
            return equal(obj, obj2);
        }
    }

    public static <T> T requireNonNull(T t, String message) {
        if (t == null) {
            throw new NullPointerException(message);
        }
        return t;
    }

    /**
     * The identity test comes first, so two nulls are equal. A null first argument with a non-null
     * second gives false without calling equals.
     */
    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    /**
     * Zero fails the check: name "count" with value 0 throws "count > 0 required but it was 0".
     */
    public static int requirePositive(int i, String s) {
        if (i > 0) {
            return i;
        }
        throw new java.lang.IllegalArgumentException(s + " > 0 required but it was " + i);
    }

    public static long requirePositive(long j, String name) {
        if (j > 0) {
            return j;
        }
        throw new java.lang.IllegalArgumentException(name + " > 0 required but it was " + j);
    }

    /**
     * The single shared instance holds no state, so this unchecked cast lets it serve any element
     * type.
     */
    public static <T> Equivalence<T, T> defaultEquivalence() {
        return (Equivalence<T, T>) DEFAULT_EQUIVALENCE;
    }

    /**
     * Gives -1, 0 or 1 from direct comparisons rather than subtraction, so MIN_VALUE against 1
     * cannot overflow into the wrong sign.
     */
    public static int compare(int i, int j) {
        if (i < j) {
            return -1;
        }
        return i > j ? 1 : 0;
    }

    public static int compare(long j, long k) {
        if (j < k) {
            return -1;
        }
        return j > k ? 1 : 0;
    }

}
