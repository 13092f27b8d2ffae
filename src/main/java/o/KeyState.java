package o;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class KeyState {
    public int index;
    public int left;
    public int offset;
    public int position;
    public int right;

    public static int mix(int value) {
        return value;
    }

    public static char[] prepare(long key, char[] chars, int offset) {
        return chars.clone();
    }

    public static char[] prepareChars(long key, char[] chars, int offset) {
        return chars.clone();
    }

    public static void schedule(int[] keys) {
    }
}
