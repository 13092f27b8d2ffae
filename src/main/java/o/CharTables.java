/*
 * Holds shared character and integer tables, a reusable builder and buffer, and a membership check
 * over char arrays.
 */
package o;

public final class CharTables extends BarcodeLineReader {

    final static char[] NUMBER_CHARS = "0123456789-$:/.+ABCD".toCharArray();
    final static int[] EMPTY_INTS = {};

    private static final char[] EXTRA_CHARS = new char[]{'A', 'B', 'C', 'D'};
    private final StringBuilder builder = new StringBuilder(20);
    private int[] table = new int[80];
    private int index = 0;


    /**
     * A null array yields false; each element is widened to int before comparing, so a match means
     * exact char equality.
     */
    static boolean contains(char[] array, char element) {
        if (array != null) {
            for (int i : array) {
                if (i == element) {
                    return true;
                }
            }
        }
        return false;
    }

}
