package o;

public final class BooleanUtils {

    /**
     * Returns {@code true} if {@code array} contains {@code target}.
     */

    public static boolean contains(boolean[] array, boolean target) {
        for (final boolean value : array) {
            if (value == target) {
                return true;
            }
        }
        return false;
    }

    /**
     * False sorts before true: compare(true, false) is 1 and compare(false, true) is -1.
     */
    public static int compare(boolean x, boolean y) {
        return (x == y) ? 0 : (x ? 1 : -1);
    }

}
