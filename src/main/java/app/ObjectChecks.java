/*
 * Static argument guards and comparisons. The null and positive-value checks return their input
 * unchanged or throw. Equality tolerates null, and int and long get three-way compares. One shared
 * EqualsComparator exposes that equality as a PairPredicate.
 */
package app;

import o.PairPredicate;

public final class ObjectChecks {
    static final PairPredicate<Object, Object> equalsComparator = new EqualsComparator();

    public static <T> T requireNonNull(T t, String str) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException(str);
    }

    public static boolean equal(Object a, Object b) {
        // The reference check covers the case where both are null. When a is null and b is not,
        // the result is false and equals is never called.
        return a == b || (a != null && a.equals(b));
    }

    public static <T> PairPredicate<T, T> equalityComparator() {
        // The single shared comparator is cast to any T. This works because it only calls equals
        // on Object arguments.
        return (PairPredicate<T, T>) equalsComparator;
    }

    public static int checkPositive(int i, String str) {
        if (i > 0) {
            return i;
        }
        // Example: checkPositive(0, "count") throws with the message "count > 0 required but it
        // was 0".
        throw new IllegalArgumentException(str + " > 0 required but it was " + i);
    }

    public static long checkPositive(long j, String str) {
        if (j > 0) {
            return j;
        }
        throw new IllegalArgumentException(str + " > 0 required but it was " + j);
    }

    public static int compareLong(long j, long j2) {
        if (j < j2) {
            return -1;
        }
        // Returns -1, 0 or 1 through explicit comparisons rather than subtraction, so extreme
        // inputs such as Long.MIN_VALUE against 1 cannot overflow.
        return j > j2 ? 1 : 0;
    }

    public static int compareInt(int i, int i2) {
        if (i < i2) {
            return -1;
        }
        return i > i2 ? 1 : 0;
    }

    static final class EqualsComparator implements PairPredicate<Object, Object> {
        EqualsComparator() {
        }

        @Override
        public boolean test(Object x, Object y) {
            return ObjectChecks.equal(x, y);
        }
    }
}
