/*
 * Holds three public int words and two static helpers: an in-place array reversal and a byte-wise
 * mix over shared lookup tables.
 */
package o;

public class TableBase {
    public int word0;
    public int word1;
    public int word2;

    public static void reverseArray(int[] array) {
        // Swaps index i with length-1-i over the first half only. For [1,2,3] just indices 0 and 2
        // swap, and an empty array is left untouched.
        for (int i = 0; i < array.length / 2; i++) {
            int swap = array[i];
            array[i] = array[(array.length - i) - 1];
            array[(array.length - i) - 1] = swap;
        }
    }

    // Combines one lookup per input byte from four shared tables.
    public static int mix(int i) {
        int[][] tables = LookupTables.DEFAULT.tables;
        return ((tables[0][(i >>> 24) & 255] + tables[1][(i >>> 16) & 255]) ^ tables[2][(i >>> 8) & 255]) + tables[3][i & 255];
    }
}
