package o;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class CipherBlock {
    public int blockIndex;
    public int count;
    public int current;
    public int index;
    public int left;
    public int position;
    public char previous;
    public int right;
    public int round;

    public static void expandKey(int[] keys) {
    }

    public static void expandKeys(int[] keys) {
    }

    public static int mix(int value) {
        return value;
    }

    public static void permuteKey(int[] keys) {
    }

    public static void prepareKey(int[] keys) {
    }

    public static void reverseKeys(int[] keys) {
    }

    public static int roundFunction(int value) {
        return value;
    }

    public static void shuffleKeys(int[] keys) {
    }

    public static void transformKey(int[] keys) {
    }

    public static void transformKeys(int[] keys) {
    }
}
