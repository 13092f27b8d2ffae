package o;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class XorDecodeState {
    public char first;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int key;
    public int offset;
    public int position;
    public char second;
    public int secondColumn;
    public int secondRow;

    public static char[] initialChars(long key, char[] chars, int offset) {
        return chars.clone();
    }
}
