package cipher;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class CipherKey {
    public int index;
    public int position;

    public static char[] prepare(long key, char[] chars, int offset) {
        return chars.clone();
    }
}
