package o;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class BlockDecoderState {
    public int index;
    public int left;
    public int right;
    public int seed;

    public static int mix(int value) {
        return value;
    }

    public static int mixHalf(int value) {
        return value;
    }

    public static void permuteKeys(int[] keys) {
    }

    public static void reverseKeys(int[] keys) {
    }
}
