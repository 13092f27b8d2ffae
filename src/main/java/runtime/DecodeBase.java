package runtime;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class DecodeBase {
    public int index;
    public int left;
    public int right;

    public static void permute(int[] keys) {
    }

    public static int scramble(int value) {
        return value;
    }
}
