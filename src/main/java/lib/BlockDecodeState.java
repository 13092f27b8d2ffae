package lib;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class BlockDecodeState {
    public int index;
    public int left;
    public int right;
    public int seed;

    public static int roundFunction(int value) {
        return value;
    }

    public static void swapKeyOrder(int[] keys) {
    }
}
