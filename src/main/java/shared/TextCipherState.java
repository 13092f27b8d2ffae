package shared;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class TextCipherState {
    public int index;
    public int left;
    public int length;
    public int offset;
    public int position;
    public int right;

    public static char[] decode(long key, char[] chars, int offset) {
        return chars.clone();
    }

    public static char[] unpack(long key, char[] chars, int offset) {
        return chars.clone();
    }
}
