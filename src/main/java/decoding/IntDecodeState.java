package decoding;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class IntDecodeState {
    public int index;
    public int key;
    public int left;
    public int right;

    public static void permuteKeys(int[] keys) {
    }

    public static int roundFunction(int value) {
        return value;
    }
}
