package o;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class CharDecryptor {
    public int index;
    public int offset;

    public static char[] prepare(long key, char[] chars, int offset) {
        return chars.clone();
    }
}
