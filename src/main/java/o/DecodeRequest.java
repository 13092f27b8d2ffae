package o;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class DecodeRequest {
    public int index;
    public int prev;

    public static char[] decode(long key, char[] chars, int offset) {
        return chars.clone();
    }
}
