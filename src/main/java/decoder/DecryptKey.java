package decoder;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class DecryptKey {
    public int index;
    public int offset;

    public static char[] unpack(long key, char[] chars, int offset) {
        return chars.clone();
    }
}
