package shared;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class KeyCursor {
    public int index;
    public int offset;
    public int position;

    public static char[] expand(long key, char[] chars, int offset) {
        return chars.clone();
    }
}
