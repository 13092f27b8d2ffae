package support;

/** State object of the string-hiding code: the fields and helpers that its callers use. */
public class DecryptionState {
    public int offset;
    public int position;

    public static char[] decrypt(long key, char[] chars, int offset) {
        return chars.clone();
    }
}
