package o;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class XorCursor {
    public char current;
    public int index;
    public int keyIndex;
    public int rotation;

    public static char[] transform(long key, char[] chars, int offset) {
        return chars.clone();
    }
}
