package o;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class XteaState {
    public int index;
    public int v0;
    public int v1;

    public static void expandKey(int[] keys) {
    }

    public static int mix(int value) {
        return value;
    }
}
