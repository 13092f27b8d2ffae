package cipher;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class FeistelState {
    public char first;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int left;
    public int position;
    public int right;
    public char second;
    public int secondColumn;
    public int secondRow;

    public static void cycleKey(int[] keys) {
    }

    public static void expandKey(int[] keys) {
    }

    public static void mixKeys(int[] keys) {
    }

    public static void permuteKeys(int[] keys) {
    }

    public static void reverseKeySchedule(int[] keys) {
    }

    public static int roundFunction(int value) {
        return value;
    }

    public static int sbox(int value) {
        return value;
    }

    public static int scramble(int value) {
        return value;
    }
}
