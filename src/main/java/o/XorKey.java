package o;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class XorKey {
    public int cipher;
    public int offset;

    public static char[] transform(long key, char[] chars, int offset) {
        return chars.clone();
    }
}
