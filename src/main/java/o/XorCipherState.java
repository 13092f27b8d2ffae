package o;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class XorCipherState {
    public int col1;
    public int col2;
    public char current;
    public char first;
    public int index;
    public int key;
    public int keyIndex;
    public int offset;
    public char output;
    public int position;
    public int rotation;
    public int row1;
    public int row2;
    public char second;

    public static char[] decode(long key, char[] chars, int offset) {
        return chars.clone();
    }

    public static char[] prepare(long key, char[] chars, int offset) {
        return chars.clone();
    }
}
