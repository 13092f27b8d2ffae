package o;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class CharCursor {
    public int count;
    public char current;
    public int index;
    public int left;
    public int length;
    public int offset;
    public int position;
    public char previous;
    public int right;
    public int rotation;
    public int seed;
    public int shift;

    public static char[] decode(long key, char[] chars, int offset) {
        return chars.clone();
    }

    public static char[] expand(long key, char[] chars, int offset) {
        return chars.clone();
    }
}
