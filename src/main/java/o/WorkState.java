package o;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class WorkState {
    public int index;
    public int left;
    public int right;

    public static void prepareKeys(int[] keys) {
    }

    public static int roundFunction(int value) {
        return value;
    }
}
