package o;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class CipherCursor {
    public int index;
    public int key;
    public int length;
    public int position;
    public char value;

    public static char[] expand(long key, char[] chars, int offset) {
        return chars.clone();
    }
}
