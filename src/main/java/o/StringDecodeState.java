package o;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class StringDecodeState {
    public int count;
    public char current;
    public char first;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int key;
    public int left;
    public int length;
    public int offset;
    public int position;
    public char previous;
    public int right;
    public int rotation;
    public char second;
    public int secondColumn;
    public int secondRow;
    public int seed;

    public static char[] prepare(long key, char[] chars, int offset) {
        return chars.clone();
    }
}
