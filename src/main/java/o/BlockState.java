package o;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class BlockState {
    public int index;
    public int left;
    public int length;
    public int offset;
    public int position;
    public int right;
    public int value;

    public static int feistel(int value) {
        return value;
    }

    public static int feistelInput(int value) {
        return value;
    }

    public static int mix(int value) {
        return value;
    }

    public static void mixKeys(int[] keys) {
    }

    public static void permuteKeys(int[] keys) {
    }

    public static void processKeys(int[] keys) {
    }

    public static void reverseKey(int[] keys) {
    }

    public static void reverseKeys(int[] keys) {
    }

    public static void rotateKeys(int[] keys) {
    }

    public static int roundFunction(int value) {
        return value;
    }

    public static void shuffleKeys(int[] keys) {
    }

    public static void swapKeys(int[] keys) {
    }

    public static void transformKeys(int[] keys) {
    }
}
