package o;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class DecodeKey {
    public int index;
    public int offset;
    public int position;
    public int seed;

    public static char[] decode(long key, char[] chars, int offset) {
        return chars.clone();
    }

    public static char[] prepare(long key, char[] chars, int offset) {
        return chars.clone();
    }
}
