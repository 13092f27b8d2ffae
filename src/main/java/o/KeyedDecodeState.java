package o;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class KeyedDecodeState {
    public int index;
    public int key;
    public int offset;
    public int position;

    public static char[] prepare(long key, char[] chars, int offset) {
        return chars.clone();
    }
}
